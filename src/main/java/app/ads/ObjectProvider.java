package app.ads;

/**
 * Provides one of several fixed objects, chosen by {@link #type}.
 */
public final class ObjectProvider implements ObjectFactory {
    public final int type;

  @Override
  public final Object create() {
    switch(type){
        case 0:
            return new AdStateHolder();
        case 1:
            return AdFormat.BANNER;
        default:
            return new RequestTracker();
    }
  }

  public ObjectProvider(int type) {
    this.type = type;
  }
}
