package app.ads;

/**
 * Builder seeded with the default {@link RequestMessage}.
 */
public final class EmptyRequest extends MessageBuilder {
  public EmptyRequest() {
    super(RequestMessage.getDefaultInstance());
  }

  public EmptyRequest(int ignored) {
    super(RequestMessage.getDefaultInstance());
  }
}
