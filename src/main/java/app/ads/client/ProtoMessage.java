/*
 * Serializes messages in protocol buffer wire format: a subclass's writeTo emits its fields
 * through the static helpers, each writing a varint tag then the value, and toByteArray collects
 * the bytes.
 */
package app.ads.client;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;

/** A message serialized in the protocol buffer wire format; zero and empty fields are left out. */
public abstract class ProtoMessage {
  public abstract void writeTo(ByteArrayOutputStream out);

  public final byte[] toByteArray() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    writeTo(out);
    return out.toByteArray();
  }

  /**
   * Serializes the whole message again on every call just to measure it.
   */
  public final int getSerializedSize() {
    return toByteArray().length;
  }

  public abstract static class Builder {
    public abstract ProtoMessage build();
  }

  /**
   * Writes seven bits per byte, low bits first, setting the high bit while more follow: 300
   * becomes 0xAC 0x02; the unsigned shift makes a negative value take ten bytes.
   */
  static void writeVarint(ByteArrayOutputStream out, long value) {
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }

  static void writeLong(ByteArrayOutputStream out, int field, long value) {
    if (value != 0) {
      writeVarint(out, field << 3);
      writeVarint(out, value);
    }
  }

  /**
   * The length prefix counts UTF-8 bytes, not chars, so it is taken after encoding.
   */
  static void writeString(ByteArrayOutputStream out, int field, String value) {
    if (value != null && !value.isEmpty()) {
      byte[] bytes = utf8(value);
      writeVarint(out, (field << 3) | 2);
      writeVarint(out, bytes.length);
      out.write(bytes, 0, bytes.length);
    }
  }

  /** Strict UTF-8: a string with an unpaired surrogate throws IllegalArgumentException. */
  static byte[] utf8(String value) {
    try {
      ByteBuffer buffer = StandardCharsets.UTF_8.newEncoder().encode(CharBuffer.wrap(value));
      byte[] bytes = new byte[buffer.remaining()];
      buffer.get(bytes);
      return bytes;
    } catch (CharacterCodingException e) {
      throw new IllegalArgumentException("Not valid UTF-16 text", e);
    }
  }
}
