/*
 * Holds bit-string content bytes and writes them as one primitive encoding with tag number 3. Its
 * length comes from the DL length rule.
 */
package asn1;

import java.io.IOException;

public final class DerBitString
    extends Asn1Bits
{

    public DerBitString(final byte[] data) {
        // The false flag is passed to the Asn1Bits constructor unchanged.
        super(data, false);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withID) throws IOException
    {
        out.writeEncoded(data, 3, withID);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withID) {
        // Computed from the raw data length alone, which matches the bytes that encode writes.
        return Asn1OutputStream.dlLength(data.length, withID);
    }

    @Override
    public final Asn1Primitive toDLObject()
    {
        return this;
    }
}
