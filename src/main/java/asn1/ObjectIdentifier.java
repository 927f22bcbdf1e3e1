/*
 * Converts ASN.1 object identifiers between dotted decimal text and base-128 bytes. Parsing bytes
 * in the constructor builds the text, and getEncoded builds bytes from the text on demand and
 * caches them. The two static writers emit a single arc as a long or a BigInteger. Equality and
 * hashing use only the text, and encoding writes the cached bytes.
 */
package asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

public final class ObjectIdentifier
    extends Asn1Primitive
{
    public static final PrimitiveFactory TYPE = new ObjectIdentifierFactory();

    public final String identifier;

    // Checks the dotted decimal arcs from the end of the string down to index from
    public static boolean isValidIdentifier(final int from, final String identifier)
    {
        // The string is scanned right to left. digitCount counts the current arc, and each dot
        // ends that arc. An arc is rejected when it is empty or when it has several digits and
        // starts with '0'. For example, "1.02" fails at the dot and "1.2.840" passes.
        int dotOffset = identifier.length();
        dothit: while (true)
        {
            int digitCount = 0;
            while (--dotOffset >= from)
            {
                char c = identifier.charAt(dotOffset);
                if (c == '.') 
                {
                    if (0 == digitCount || (digitCount > 1 && identifier.charAt(dotOffset + 1) == '0')) 
                    {
                        return false;
                    }
                    continue dothit;
                }

                if ('0' <= c && c <= '9') 
                {
                    digitCount += 1;
                    continue;
                }

                return false;
            }
            // Checks the leftmost arc, which ends at from rather than at a dot, under the same two
            // rules. An empty range returns false.
            return 0 != digitCount && (digitCount <= 1 || identifier.charAt(dotOffset + 1) != '0');
        }
    }

    /**
     * Null until getEncoded fills it. The byte constructor sets it to the input array.
     */
    public byte[] encoded;

    /**
     * Writes seven bits per byte with the most significant group first, and sets 0x80 on every
     * byte except the last. For example, 300 gives bytes[8]=0x2C, then value becomes 2 and
     * bytes[7]=0x82, so the output is 0x82 0x2C.
     */
    public static void writeBase128Long(ByteArrayOutputStream outOSD, 
        long value) 
    {
        final byte[] bytes = new byte[9];
        int i = 8;
        bytes[i] = (byte) (value & 0x7f);
        while (value >= (1L << 7)) 
        {
            value >>= 7;
            bytes[--i] = (byte) (value & 0x7f | 0x80);
        }
        outOSD.write(bytes, i, 9 - i);
    }

    public static void writeBase128BigInteger(ByteArrayOutputStream outOSD,
        BigInteger value) 
    {
        // The number of 7-bit groups, rounded up. Zero has bitLength 0, so it gets the single byte
        // 0.
        int w = (value.bitLength() + 6) / 7;
        if (0 == w) 
        {
            outOSD.write(0);
        } else 
        {
            final byte[] bytes = new byte[w];
            for (int i = w - 1; i >= 0; --i) 
            {
                // The byte cast keeps the low 8 bits, and OR-ing in 0x80 replaces bit 7, so each
                // byte holds the next 7 bits plus a continuation flag. The last byte's flag is
                // cleared afterwards.
                bytes[i] = (byte) (value.intValue() | 0x80);
                value = value.shiftRight(7);
            }
            bytes[w - 1] &= 0x7f;
            outOSD.write(bytes, 0, w);            
        }
    }

    /**
     * Synchronized so that concurrent first calls build the cache under a single lock. Each
     * dot-separated field becomes one base-128 number, in order.
     */
    public final synchronized byte[] getEncoded()
    {
        if (encoded == null)
        {
            ByteArrayOutputStream evaOSD = new ByteArrayOutputStream();

            int dotOffset = 0;
            while (dotOffset != -1) 
            {
                String field;

                if (dotOffset == -1) 
                {
                    field = null;
                } else 
                {
                    String id = identifier;
                    int end = id.indexOf('.', dotOffset);
                    if (end == -1) 
                    {
                        field = id.substring(dotOffset);
                        dotOffset = -1;
                    } else 
                    {
                        field = id.substring(dotOffset, end);
                        dotOffset = 1 + end;
                    }
                }

				// Up to 18 decimal digits always fit in a long (below 10^18), so only longer
				// fields need a BigInteger.
				if (field.length() <= 18) 
				{
					writeBase128Long(evaOSD, Long.parseLong(field));
				} else 
				{
					writeBase128BigInteger(evaOSD, new BigInteger(field));
				}
            }
            encoded = evaOSD.toByteArray();
        }

        return encoded;
    }

	/**
	 * Decodes each base-128 run ending in a byte without 0x80 into one arc, and joins the arcs
	 * with dots. For example, 0x82 0x2C gives 256 and then 300.
	 */
	public ObjectIdentifier(
		byte[] bytes) 
	{
        StringBuffer objId = new StringBuffer();
        long value = 0;
        BigInteger bigValue = null;
        boolean first = true;

        for (int i = 0; i != bytes.length; i++)
        {
            int b = bytes[i] & 0xff;

            // Stays in long arithmetic while value is at most this bound, which is small enough
            // that adding 127 and shifting by 7 cannot overflow. Larger runs carry on in
            // BigInteger.
            if (value <= 0xFFFFFFFFFFFF80L)
            {
                value += (b & 0x7f);
                if ((b & 0x80) == 0)             // end of number reached
                {
                    if (first)
                    {
                        first = false;
                    }
                    else
                    {
                        objId.append('.');
                    }

                    objId.append(value);
                    value = 0;
                }
                else
                {
                    value <<= 7;
                }
            }
            else
            {
                if (bigValue == null)
                {
                    bigValue = BigInteger.valueOf(value);
                }
                bigValue = bigValue.or(BigInteger.valueOf(b & 0x7f));
                if ((b & 0x80) == 0)
                {
                    if (first)
                    {
                        first = false;
                    }
                    else
                    {
                        objId.append('.');
                    }

                    objId.append(bigValue);
                    bigValue = null;
                    value = 0;
                }
                else
                {
                    bigValue = bigValue.shiftLeft(7);
                }
            }
        }

        this.identifier = objId.toString();
        this.encoded = bytes;
	}

    @Override
    public final int hashCode()
    {
        return identifier.hashCode();
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other)
    {
        if (this == other)
        {
            return true;
        }

        if (!(other instanceof ObjectIdentifier))
        {
            return false;
        }

        ObjectIdentifier that = (ObjectIdentifier)other;

        return this.identifier.equals(that.identifier);
    }

    @Override
    public final boolean isConstructed()
    {
        return false;
    }

    @Override
    public final int encodedLength(boolean withID)
    {
        return Asn1OutputStream.dlLength(getEncoded().length, withID);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withID) throws IOException
    {
        // Writes the cached bytes with tag number 13.
        out.writeEncoded(getEncoded(), 13, withID);
    }

    @Override
    public final String toString()
    {
        return identifier;
    }

	private static final class ObjectIdentifierFactory extends PrimitiveFactory {
		ObjectIdentifierFactory() {
			super(ObjectIdentifier.class);
		}

		@Override
		public final Asn1Primitive create(final Asn1Reader p) {
			byte[] bytes = p.bytes;
			return new ObjectIdentifier(bytes);
		}
	}

}
