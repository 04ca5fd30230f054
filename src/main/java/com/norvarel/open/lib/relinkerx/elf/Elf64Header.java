/*
 * Reads the 64-bit ELF file header through ElfReader in the given byte order. It then creates the
 * 64-bit segment, offset and section entry readers, which use this header's fields.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64Header extends ElfFile.Header{
  public final ElfReader reader;

  @Override
  public ElfFile.Segment newSegment(long offset, int index) throws IOException{
    return new Segment64(reader, this, offset, index);
  }

  @Override
  public ElfFile.Offset newOffset(long offset) throws IOException{
    return new Offset64(reader, this, offset);
  }

  @Override
  public ElfFile.SectionEntry newSectionEntry(int index) throws IOException{
    return new Elf64SectionEntry(reader, this, index);
  }

  public Elf64Header(boolean bigEndian, ElfReader reader) throws IOException{
    this.bigEndian = bigEndian;
    this.reader = reader;

    // Eight bytes hold the 64-bit program and section header offsets that are read with readLong.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    type = reader.readShort(buffer, 0x10);
    // In ELF64 these offsets are 8-byte fields at 0x20 and 0x28. This moves every later field 12
    // bytes further than in ELF32, so the section entry count is at 0x3C instead of 0x30.
    programHeaderOffset = reader.readLong(buffer, 0x20);
    sectionHeaderOffset = reader.readLong(buffer, 0x28);
    programHeaderEntrySize = reader.readShort(buffer, 0x36);
    programHeaderEntryCount = reader.readShort(buffer, 0x38);
    sectionHeaderEntrySize = reader.readShort(buffer, 0x3A);
    sectionHeaderEntryCount = reader.readShort(buffer, 0x3C);
    sectionHeaderStringIndex = reader.readShort(buffer, 0x3E);
  }
}
