/*
 * The DL variant of the application wrapper, which is already in DL form.
 */
package asn1;

public final class DLWrapper
    extends ApplicationWrapper
{
    public DLWrapper(Asn1Value value) {
        super(value);
    }

    @Override
    public final Asn1Primitive toDLObject()
    {
        return this;
    }
}
