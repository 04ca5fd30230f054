/*
 * Declares the ELF constants and the records that ElfReader fills. A Header built for the file's
 * class makes Segment, Offset and SectionEntry objects, and each of these reads one entry from its
 * computed position when it is constructed.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;

/**
 * The ELF structures that ElfReader reads: the file header, program header entries (segments),
 * dynamic section entries (read at a file offset) and section header entries.
 */
public interface ElfFile {
  int ELF_MAGIC = 0x464C457F;
  int ELFCLASS32 = 1;
  int ELFCLASS64 = 2;
  int ELFDATA2MSB = 2;
  int PT_LOAD = 1;
  int PT_DYNAMIC = 2;
  int DT_NULL = 0;
  int DT_NEEDED = 1;
  int DT_STRTAB = 5;
  /**
   * When the program header count equals this value, the real count is kept in sh_info of section
   * header 0, which is where ElfReader reads it.
   */
  int PN_XNUM = 0xFFFF;

  abstract class Header{
    public boolean bigEndian;
    public int type;
    public long programHeaderOffset;
    public long sectionHeaderOffset;
    public int programHeaderEntrySize;
    public int programHeaderEntryCount;
    public int sectionHeaderEntrySize;
    public int sectionHeaderEntryCount;
    public int sectionHeaderStringIndex;

    /** Program header entry number index of the table at offset. */
    public abstract Segment newSegment(long offset, int index) throws IOException;

    /** Dynamic section entry at the file offset. */
    public abstract Offset newOffset(long offset) throws IOException;

    /**
     * Section header entry number index of the table at sectionHeaderOffset.
     */
    public abstract SectionEntry newSectionEntry(int index) throws IOException;
  }

  abstract class Segment{
    public long type;
    public long offset;
    public long vaddr;
    public long memsz;
  }

  abstract class Offset{
    public long tag;
    public long value;
    /** Bytes one entry takes, so the next one follows at offset + size. */
    public int size;
  }

  abstract class SectionEntry{
    public long info;
  }
}
