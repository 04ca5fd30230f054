/*
 * Lists the library names in a shared library's DT_NEEDED dynamic entries. parseHeader checks the
 * magic and picks a 32-bit or 64-bit Header by the class byte. parseNeededDependencies then walks
 * the program headers for the PT_LOAD segments and the PT_DYNAMIC offset, and walks the dynamic
 * entries up to DT_NULL. It reads each name from the string table once the table's virtual address
 * is mapped to a file position. Every read is positional on one FileChannel, so the channel's own
 * position never matters; close the reader to release the file.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a shared library's ELF header and lists the libraries it needs (its DT_NEEDED entries).
 */
public class ElfReader implements Closeable, ElfFile{
  private final FileInputStream stream;
  private final FileChannel channel;

  public ElfReader(File file) throws IOException{
    stream = new FileInputStream(file);
    channel = stream.getChannel();
  }

  public ElfFile.Header parseHeader() throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // readInt gives the first four bytes as an unsigned little-endian value, so the constant is
    // masked the same way before comparing.
    if (readInt(buffer, 0) != (ELF_MAGIC & 0xFFFFFFFFL)) {
      throw new IOException("Not an ELF file");
    }
    int elfClass = readByte(buffer, 0x4);
    // Any data byte other than 2 is treated as little-endian.
    boolean bigEndian = readByte(buffer, 0x5) == ELFDATA2MSB;
    if (elfClass == ELFCLASS32) {
      return new Elf32Header(bigEndian, this);
    } else if (elfClass == ELFCLASS64) {
      return new Elf64Header(bigEndian, this);
    }
    throw new IOException("Invalid ELF class: " + elfClass);
  }

  public List<String> parseNeededDependencies() throws IOException{
    ElfFile.Header header = parseHeader();
    long segmentCount = header.programHeaderEntryCount;
    if (segmentCount == PN_XNUM) {
      segmentCount = header.newSectionEntry(0).info;
    }

    List<ElfFile.Segment> loads = new ArrayList<>();
    // -1 marks that no dynamic segment was found; if there are several PT_DYNAMIC entries, the
    // last one wins.
    long dynamicOffset = -1;
    for (int i = 0; i < segmentCount; i++) {
      ElfFile.Segment segment = header.newSegment(header.programHeaderOffset, i);
      if (segment.type == PT_LOAD) {
        loads.add(segment);
      } else if (segment.type == PT_DYNAMIC) {
        dynamicOffset = segment.offset;
      }
    }
    if (dynamicOffset == -1) {
      return new ArrayList<>();
    }

    List<Long> neededOffsets = new ArrayList<>();
    long stringTableAddress = -1;
    ElfFile.Offset entry;
    long at = dynamicOffset;
    // A do-while, so the DT_NULL entry itself is read and ends the walk; without a terminator the
    // walk goes on until EOFException.
    do {
      entry = header.newOffset(at);
      if (entry.tag == DT_NEEDED) {
        // Names are kept as offsets because DT_STRTAB may come after the DT_NEEDED entries.
        neededOffsets.add(entry.value);
      } else if (entry.tag == DT_STRTAB) {
        stringTableAddress = entry.value;
      }
      at += entry.size;
    } while (entry.tag != DT_NULL);

    if (stringTableAddress == -1) {
      throw new IOException("No string table in the dynamic section");
    }
    // DT_STRTAB holds a virtual address, so it is mapped through the load segments before use.
    long stringTableOffset = fileOffsetOf(loads, stringTableAddress);
    List<String> needed = new ArrayList<>();
    for (long nameOffset : neededOffsets) {
      needed.add(readString(stringTableOffset + nameOffset));
    }
    return needed;
  }

  /** Maps a virtual address to its place in the file through the loaded segment that holds it. */
  private long fileOffsetOf(List<ElfFile.Segment> loads, long address) throws IOException{
    for (ElfFile.Segment load : loads) {
      if (load.vaddr <= address && address < load.vaddr + load.memsz) {
        // Example: a segment at vaddr 0x1000 that is stored at file offset 0x800 maps address
        // 0x1200 to file offset 0xA00.
        return address - load.vaddr + load.offset;
      }
    }
    throw new IOException("Address " + address + " is in no loaded segment");
  }

  private String readString(long offset) throws IOException{
    StringBuilder builder = new StringBuilder();
    ByteBuffer buffer = ByteBuffer.allocate(1);
    int c;
    // Each byte becomes one char from 0 to 255 until the zero terminator, which is not appended.
    while ((c = readByte(buffer, offset++)) != 0) {
      builder.append((char) c);
    }
    return builder.toString();
  }

  /**
   * The limit makes a larger buffer take exactly length bytes. The loop repeats short reads, and
   * the position is reset so that get reads from the start. End of file throws EOFException.
   */
  private void read(ByteBuffer buffer, long offset, int length) throws IOException{
    buffer.position(0);
    buffer.limit(length);
    long done = 0;
    while (done < length) {
      int count = channel.read(buffer, offset + done);
      if (count == -1) {
        throw new EOFException();
      }
      done += count;
    }
    buffer.position(0);
  }

  public int readByte(ByteBuffer buffer, long offset) throws IOException{
    read(buffer, offset, 1);
    return buffer.get() & 0xFF;
  }

  public int readShort(ByteBuffer buffer, long offset) throws IOException{
    read(buffer, offset, 2);
    return buffer.getShort() & 0xFFFF;
  }

  public long readInt(ByteBuffer buffer, long offset) throws IOException{
    read(buffer, offset, 4);
    return buffer.getInt() & 0xFFFFFFFFL;
  }

  public long readLong(ByteBuffer buffer, long offset) throws IOException{
    read(buffer, offset, 8);
    // Unlike the smaller readers, this one is not masked, so a value with the top bit set comes
    // back negative.
    return buffer.getLong();
  }

  @Override
  public void close() throws IOException{
    stream.close();
  }
}
