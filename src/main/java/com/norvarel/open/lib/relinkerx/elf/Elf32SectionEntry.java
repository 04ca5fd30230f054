/*
 * Reads the info field of one 32-bit ELF section header.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf32SectionEntry extends ElfFile.SectionEntry{
  public Elf32SectionEntry(ElfReader reader, ElfFile.Header header, int index) throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // The info field sits 28 bytes into a section header; with a section header offset of 0x1000,
    // an entry size of 40 and index 2, it is read at 0x1000 + 80 + 28 = 0x106C.
    info = reader.readInt(buffer, header.sectionHeaderOffset + (index * header.sectionHeaderEntrySize) + 28);
  }
}
