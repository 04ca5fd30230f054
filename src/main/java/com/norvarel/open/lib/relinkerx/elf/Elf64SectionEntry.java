/*
 * Reads the sh_info word of one 64-bit section header entry as an unsigned int in the file's byte
 * order. The entry is found at the table offset plus index times the entry size.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Elf64SectionEntry extends ElfFile.SectionEntry{
  public Elf64SectionEntry(ElfReader reader, ElfFile.Header header, int index) throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // sh_info sits at byte 44 of a 64-byte entry.
    info = reader.readInt(buffer, header.sectionHeaderOffset + (index * header.sectionHeaderEntrySize) + 44);
  }
}
