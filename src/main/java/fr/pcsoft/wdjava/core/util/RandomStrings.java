/*
 * Builds a random string of a given length. When a character set is given, it draws every char
 * from it. Otherwise it joins chunks of random symbols, digits and formatted templates, with a
 * short run of digit chars placed at a random position.
 */
package fr.pcsoft.wdjava.core.util;

import java.util.Random;

public class RandomStrings {

	private static final char randomSymbol( Random r ) {
		// The index is reduced modulo 39, so CHARSETS[1] needs at least 39 chars.
		return CHARSETS[1].charAt( Math.abs( r.nextInt() )
								% 39);
	}

	private static final char randomDigit( Random r ) {
		// Modulo 11, so CHARSETS[0] needs at least 11 chars.
		return CHARSETS[0].charAt( Math.abs( r.nextInt() )
								% 11);
	}

	private static final String CHARSETS[] = {
		decode(toChars("")),
		decode(toChars(""))
	};

	private static final String TEMPLATES[] = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};
	
	public static final String randomString( int len, String verboten ) {
		String o = "";

		if( len<=0 ) {
			return o;
		}


		Random random = new Random();



		if( !StringUtils.isEmpty(verboten)) {
			int verbotenLen = verboten.length();
			// A single-char set gives an empty string rather than that char repeated.
			if( verbotenLen ==1 ) {
				return o;
			}
			StringBuilder sb = new StringBuilder(len);
			for( int charT=0; charT<len; charT++) {
				sb.append( verboten.charAt( Math.abs( random.nextInt() ) % verbotenLen ));
			}
			o = sb.toString();
			return o;
		}


		if( len == 1 ) {
			// A coin toss picks either one symbol or one digit.
			o = ( Math.abs( random.nextInt()) % 2 == 0 ) ? String.valueOf(randomSymbol(random)) : String.valueOf( randomDigit(random));
			return  o;
		}


		StringBuilder st = new StringBuilder(len);
		int o1 = Math.abs(random.nextInt()) % len;

		// len is at least 2 here, so len/2 is never zero; the final %5 caps the offset at 4. With
		// len 7, len/2 is 3 and the offset is 0 to 2.
		int offset = Math.abs( random.nextInt()) % (len / 2) % 5;

		int iC = 0;

		char tp;

		while( iC < len ) {
			// chiffres placés entre o1 et o1+offset
			if( iC>o1 && iC < (o1+offset)) {
				// nextInt % 8 + 50 gives the chars '2' to '9'.
				tp=(char)(Math.abs( random.nextInt() ) %8+50);
				st.append( tp );
				iC++;
				continue;
			}

			// When 3 or at least 5 chars remain, the chunk is a template or a symbol plus a digit.
			// One char left takes one symbol, and 2 or 4 left take a symbol plus a digit.
			if( ( len-iC ) == 3 || ( len-iC)>=5 ) {
				if( Math.abs( random.nextInt() ) % 2 ==0) {
					o = StringUtils.format(TEMPLATES[Math.abs(random.nextInt()) % TEMPLATES.length], new String[]{String.valueOf( randomDigit( random ) )} );
				} else {
					o = String.valueOf( randomSymbol( random ) ) + String.valueOf( randomDigit( random ) );
				}
			} else if( ( len-iC ) == 1 ) {
				o = String.valueOf( randomSymbol( random ) );
			} else {
				o = String.valueOf( randomSymbol( random ) ) + String.valueOf( randomDigit( random ) );
			}


			st.append(o);
			// iC advances by the chunk's actual length, since templates can add more than one
			// char.
			iC+=o.length();
		}

		return st.toString();
	}




	private static String decode(char[] str) {
		int length = str.length;
		for( int i=0;length>i;i++) {
			char c = str[i];
			int sh=0;
			switch( i % 5 ) {
				case 1:
					sh=98;
					break;
				case 0:
					sh=87;
					break;
				case 3:
					sh=106;
					break;
				case 2:
					sh=33;
					break;
				default:
					sh=60;
			}
			str[i] = (char) (sh ^ c);
		}
		return new String(str).intern();
	}

	private static char[] toChars(String sl) {
		char[] c =  sl.toCharArray();
		if( c.length < 2 ) {
			c[0]^=60;
		}
		return c;
	}

}
