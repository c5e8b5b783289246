// Stand-in for a Google Mobile Ads internal offline-signal proto (shaded in play-services-ads): its serialized bytes.
package app.ads;

public final class SignalProto {
    public final byte[] data;

    private SignalProto(byte[] data) {
        this.data = data;
    }

    public static SignalProto parseFrom(byte[] data) throws MalformedDataException {
        if (data == null) {
            throw new MalformedDataException("No offline signal data");
        }
        // Keeps the bytes undecoded, where a generated parseFrom decodes protobuf fields.
        return new SignalProto(data.clone());
    }
}
