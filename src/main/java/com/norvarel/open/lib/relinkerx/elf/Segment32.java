/*
 * Reads one 32-bit program header, entry number index of the table at offset. It reads the type,
 * file offset, virtual address and memory size as unsigned 4-byte words at bytes 0, 4, 8 and 20.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Segment32 extends ElfFile.Segment{
  public Segment32(ElfReader reader, ElfFile.Header header, long offset, int index) throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    long base = offset + (long) index * header.programHeaderEntrySize;
    type = reader.readInt(buffer, base);
    this.offset = reader.readInt(buffer, base + 0x4);
    vaddr = reader.readInt(buffer, base + 0x8);
    memsz = reader.readInt(buffer, base + 0x14);
  }
}
