/*
 * Pairs a tag class and tag number with a factory, and builds the primitive only when it is asked
 * for. The checked IOException from the factory is turned into an unchecked parsing exception for
 * callers that cannot throw it.
 */
package asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

// Builds the tagged object from the factory only when it is requested
public class LazyEncodable implements Encodable, Asn1Convertible {

    public final int tagClass;
    public final int tagNumber;
    public final Asn1Factory factory;
    public LazyEncodable(int tagClass, int tagNumber, Asn1Factory factory) {
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
        this.factory = factory;
    }

    @Override
    public Asn1Primitive getObject() throws IOException {
        // Nothing is cached, so each call asks the factory for a new object.
        return factory.create(tagClass, tagNumber);
    }

    @Override
    public final Asn1Primitive toObject() {
        // Bouncy Castle's ASN1ParsingException is unchecked, so toObject keeps only the message of
        // the IOException and drops its stack.
        try {
            return getObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage());
        }
    }

}
