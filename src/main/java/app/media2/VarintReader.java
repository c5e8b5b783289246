/*
 * Reads variable-length integers from an ExtractorInput into an 8-byte scratch buffer and counts
 * the bytes consumed; it can also pass a payload with its byte count to a receiver. The buffer
 * field holds a scratch buffer or an event payload, depending on which constructor was used, and
 * each method casts it to the type it needs.
 */
package app.media2;

import app.ads.BufferWriter;
import app.ads.EventPayload;
import app.ads.PayloadReceiver;
import app.ads.ScratchBuffer;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader implements BufferWriter
{
	public final Object buffer;
	/**
	 * The running total of bytes consumed by readVarint, or the byte count that writeBuffer passes
	 * on.
	 */
	public int bytesRead;

	public VarintReader()
	{
		this.buffer = new ScratchBuffer(8);
	}

	public VarintReader(EventPayload buffer, int bytesRead)
	{
		this.buffer = buffer;
		this.bytesRead = bytesRead;
	}

	public long readVarint(ExtractorInput extractorInput) throws IOException, InterruptedException
	{
		extractorInput.readFully(((ScratchBuffer) this.buffer).data, 0, 1);
		int varintFirstByte = ((ScratchBuffer) this.buffer).data[0] & 0xff;
		// A zero first byte has no length marker, so the method returns Long.MIN_VALUE without
		// adding to bytesRead.
		if(varintFirstByte != 0)
		{
			// The position of the highest set bit in the first byte gives the number of extra bytes
			int varintLength = 0;
			int mask = 128;
			// For example, a first byte of 0x41 stops the mask at 0x40, giving a length of 1 and
			// value bits of 0x01; a following byte of 0x23 then gives 0x0123, which is 291.
			for(; (varintFirstByte & mask) == 0; mask >>= 1)
				++varintLength;

			varintFirstByte &= ~mask;
			extractorInput.readFully(((ScratchBuffer) this.buffer).data, 1, varintLength);
			long varint = varintFirstByte;
			for(int i = 0; i < varintLength; ++i)
				varint = (varint << 8) + (((ScratchBuffer) this.buffer).data[1 + i] & 0xff);

			bytesRead = bytesRead + 1 + varintLength;
			return varint;
		}
		else
			return Long.MIN_VALUE;
	}

	@Override
	public void writeBuffer(Object target)
	{
		EventPayload buffer = (EventPayload) this.buffer;
		int limit = this.bytesRead;
		PayloadReceiver output = (PayloadReceiver) target;
		output.receive(buffer, limit);
	}
}
