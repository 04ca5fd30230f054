/*
 * Reads one 32-bit dynamic entry: a 4-byte tag, then a 4-byte value, both unsigned and in the
 * file's byte order. The next entry lies 8 bytes on.
 */
package com.norvarel.open.lib.relinkerx.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Offset32 extends ElfFile.Offset{
  public Offset32(ElfReader reader, ElfFile.Header header, long offset) throws IOException{
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    tag = reader.readInt(buffer, offset);
    value = reader.readInt(buffer, offset + 0x4);
    size = 8;
  }
}
