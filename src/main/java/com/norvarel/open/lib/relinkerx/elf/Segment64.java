/*
 * Reads one 64-bit program header, entry number index of the table at offset. It reads a 4-byte
 * type at byte 0, then the 8-byte file offset, virtual address and memory size at bytes 8, 16 and
 * 40.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Segment64 extends ElfFile.Segment{
  public Segment64(ElfReader reader, ElfFile.Header header, long offset, int index) throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    long base = offset + (long) index * header.programHeaderEntrySize;
    type = reader.readInt(buffer, base);
    this.offset = reader.readLong(buffer, base + 0x8);
    vaddr = reader.readLong(buffer, base + 0x10);
    memsz = reader.readLong(buffer, base + 0x28);
  }
}
