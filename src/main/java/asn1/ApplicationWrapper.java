/*
 * Lets an application-class ASN.1 value act as a primitive by delegating to the value it wraps.
 * The constructor takes an Asn1Value and rejects any whose tag class is not 64. Hashing,
 * constructed-ness, encoding and encoded length are all forwarded to that value. Conversion to DER
 * or DL form converts the inner value first and then wraps the result again.
 */
package asn1;

import java.io.IOException;

public abstract class ApplicationWrapper
    extends Asn1Primitive
    implements Asn1Convertible
{
    /**
     * Fixed at construction, and checked there to carry tag class 64; every other method reads
     * from it.
     */
    public final Asn1Value value;

    public ApplicationWrapper(Asn1Value value) {
        // only values of the application tag class (64) are accepted
        if (64 != value.tagClass) {
            throw new IllegalArgumentException();
        }
        this.value = value;
    }

    @Override
    public final Asn1Primitive getObject()
    {
        return this;
    }

    @Override
    public final int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other)
    {
        final Asn1Value needle;
        if (other instanceof ApplicationWrapper) 
        {
            needle = ((ApplicationWrapper) other).value;
        } else if (other instanceof Asn1Value) 
        {
            needle = (Asn1Value) other;
        } else
        {
            return false;
        }

        return this.value.valueEquals(needle);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withID) throws IOException
    {
        value.encode(out, withID);
    }

    @Override
    public final boolean isConstructed()
    {
        return value.isConstructed();
    }

    @Override
    public final int encodedLength(boolean withID) throws IOException
    {
        return value.encodedLength(withID);
    }

    @Override
    public Asn1Primitive toDERObject()
    {
        // The result of the inner conversion is cast back to Asn1Value, so a conversion that
        // returns another primitive type throws ClassCastException.
        return new DerWrapper((Asn1Value)value.toDERObject());
    }

    @Override
    public Asn1Primitive toDLObject()
    {
        return new DLWrapper((Asn1Value)value.toDLObject());
    }
}
