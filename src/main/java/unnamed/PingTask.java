package unnamed;

import java.io.IOException;

public final class PingTask extends NamedTask {
  public final Http2Connection connection;
  public final int payload1;
  public final int payload2;

  public PingTask(
      String name, Http2Connection http2Connection, int payload1, int payload2) {
    super(name, true);
    this.connection = http2Connection;
    this.payload1 = payload1;
    this.payload2 = payload2;
  }

  @Override
  public final long value() {
    try {
      connection.writer.ping(true, payload1, payload2);
    } catch (IOException e) {
      connection.failConnection(e);
    }
    return -1L;
  }
}
