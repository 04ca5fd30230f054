/*
 * Reads the 32-bit ELF file header through ElfReader in the given byte order. It then creates the
 * 32-bit segment, offset and section entry readers, which use this header's fields.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32Header extends ElfFile.Header{
  public final ElfReader reader;

  @Override
  public ElfFile.Segment newSegment(long offset, int index) throws IOException{
    return new Segment32(reader, this, offset, index);
  }

  @Override
  public ElfFile.Offset newOffset(long offset) throws IOException{
    return new Offset32(reader, this, offset);
  }

  @Override
  public ElfFile.SectionEntry newSectionEntry(int index) throws IOException{
    return new Elf32SectionEntry(reader, this, index);
  }

  public Elf32Header(boolean bigEndian, ElfReader reader) throws IOException{
    this.bigEndian = bigEndian;
    this.reader = reader;

    // Four bytes hold the widest field read here, a 32-bit int, in the file's byte order.
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // Offsets follow the ELF32 header layout, in which the program and section header offsets are
    // 4-byte fields at 0x1C and 0x20.
    type = reader.readShort(buffer, 0x10);
    programHeaderOffset = reader.readInt(buffer, 0x1C);
    sectionHeaderOffset = reader.readInt(buffer, 0x20);
    programHeaderEntrySize = reader.readShort(buffer, 0x2A);
    programHeaderEntryCount = reader.readShort(buffer, 0x2C);
    sectionHeaderEntrySize = reader.readShort(buffer, 0x2E);
    sectionHeaderEntryCount = reader.readShort(buffer, 0x30);
    sectionHeaderStringIndex = reader.readShort(buffer, 0x32);
  }
}
