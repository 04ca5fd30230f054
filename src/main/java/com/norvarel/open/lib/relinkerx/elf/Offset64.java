/*
 * Reads one 64-bit dynamic entry: an 8-byte tag, then an 8-byte value, in the file's byte order.
 * The dynamic walk therefore steps 16 bytes per entry.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Offset64 extends ElfFile.Offset{
  public Offset64(ElfReader reader, ElfFile.Header header, long offset) throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    tag = reader.readLong(buffer, offset);
    value = reader.readLong(buffer, offset + 0x8);
    size = 16;
  }
}
