/*
 * Assigns a fixed int id to each of 42 names: _all takes 0 and the rest count up by one, sorted by
 * character code, so the one capitalised name comes before all the lowercase ones.
 */
package com.kafka.huochai;

public class BR {
  /**
   * Zero is held by _all rather than by any of the named entries, so named ids run from 1 to 41.
   */
  public static final int _all = 0;

  /**
   * Capital D sorts before every lowercase letter, which is why this name takes id 1 ahead of
   * adTypeTitle.
   */
  public static final int DeviceName = 1;

  public static final int adTypeTitle = 2;

  public static final int adapter = 3;

  public static final int balanceAdapter = 4;

  public static final int bookCategory = 5;

  public static final int categoryAdapter = 6;

  public static final int categoryList = 7;

  public static final int categoryRecommendAdapter = 8;

  public static final int click = 9;

  public static final int data = 10;

  public static final int desc = 11;

  public static final int downloadFinishAdapter = 12;

  public static final int downloadingAdapter = 13;

  public static final int dramaName = 14;

  public static final int dramaNameMaxWidth = 15;

  public static final int groupAdapter = 16;

  public static final int guessAdapter = 17;

  public static final int historyAdapter = 18;

  /**
   * Ids follow sort order, so inserting a name here would shift every later value by one.
   */
  public static final int host = 19;

  public static final int hotSearchAdapter = 20;

  public static final int hotSearchRootAdapter = 21;

  public static final int info = 22;

  public static final int isHotShown = 23;

  public static final int listAdapter = 24;

  public static final int missionCardAdapter = 25;

  public static final int newAdapter = 26;

  public static final int novelEncodeAdapter = 27;

  public static final int person = 28;

  public static final int rankAdapter = 29;

  public static final int recommendAdapter = 30;

  public static final int searchDramaAdapter = 31;

  public static final int searchEngineAdapter = 32;

  public static final int searchHistoryAdapter = 33;

  public static final int searchSuggestAdapter = 34;

  public static final int sizeOrDate = 35;

  public static final int theaterRecommendAdapter = 36;

  public static final int title = 37;

  public static final int topBarListener = 38;

  public static final int viewEpisodeMissionAdapter = 39;

  public static final int viewHistoryStr = 40;

  /**
   * Last in sort order, so it holds the highest id, 41.
   */
  public static final int vm = 41;
}
