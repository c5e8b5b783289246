// Stand-in for OMID SDK (inside Pangle) class TrackingConfig (session): how a measurement session is set up (context, owner, creative and media type).
package session;

public class TrackingConfig {
    public final Object context;
    public final Object owner;
    public final CreativeType creativeType;
    public final CreativeType mediaType;

    private TrackingConfig(Object context, Object owner, CreativeType creativeType, CreativeType mediaType) {
        this.context = context;
        this.owner = owner;
        this.creativeType = creativeType;
        this.mediaType = mediaType;
    }

    public static TrackingConfig create(Object obj, Object obj2, CreativeType creativeType, CreativeType obj3) {
        return new TrackingConfig(obj, obj2, creativeType, obj3);
    }
}
