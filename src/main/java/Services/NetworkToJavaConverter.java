/*
 * Writes Java values into buffers in network byte order (big-endian).
 */
package Services;

import java.nio.ByteBuffer;

public class NetworkToJavaConverter {

  public static void intToByteArray(int value, byte[] buffer, int offset){
    ByteBuffer.wrap(buffer).putInt(offset, value);
  }
}
