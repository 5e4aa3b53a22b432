/*
 * Creates transports only for encodings in its supported set, passing the shared serializer and
 * encoding registry to each new ApiRepositoryImpl.
 */
package unnamed;

import java.util.Set;

public final class TransportFactory implements TransportProvider {
  public final Set supportedEncodings;

  public final Encoder serializer;

  public final EncodingRegistry encodingRegistry;

  public TransportFactory(
      Set set, Serializer serializer, EncodingRegistry encodingRegistry) {
    this.supportedEncodings = set;
    this.serializer = serializer;
    this.encodingRegistry = encodingRegistry;
  }

  @Override
  public final EventScheduler getTransport(
      String name, Class payloadType, TransportEncoding encoding, Options2 options2) {
    // payloadType is not used; only the encoding decides whether a transport can be built.
    Set set = supportedEncodings;
    if (set.contains(encoding)) {
      return new ApiRepositoryImpl(serializer, name, encoding, options2, encodingRegistry, 2);
    }
    // An unsupported encoding fails at once, and the message lists the full supported set.
    throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, set));
  }
}
