/*
 * Holds a monetary amount as a BigDecimal and implements the WLangage conversions, arithmetic and
 * comparison operators for it against other WDObjet values. Constructors and setValeur round
 * incoming values to six decimals, half-up. Each binary operator first unwraps its operand with
 * getValeur, then branches on its kind: strings compare as text, integers, booleans and reals are
 * rebuilt as BigDecimal from their text, and monetary operands supply their BigDecimal directly.
 * Arithmetic returns new instances, while opInc, opDec, razVariable, setValeur and release change
 * this one. Unsupported operand kinds are reported through WDErreurManager using entries of the
 * static strings table.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.util.DoubleUtils;

import java.math.BigDecimal;

/**
 * La classe {@code WDMonetaire} représente une valeur monétaire. Cette classe se charge de gérer
 * les opérations entre valeurs de ce type. WDMontaire utilse {@link BigDecimal}
 * pour représenter la valeur monétaire.
 */
public class WDMonetaire extends WDOperand implements TypedByte
{
	
	/**
	 * Kept at scale 6 by every constructor that rescales and by both setValeur overloads, so 0.1
	 * passed as a double is stored as 0.100000 and not as its long binary expansion.
	 */
	private BigDecimal monetaryValue;
	
	// Constructeur par défaut.
	// Ce constructeur crée une valeur monétaire égale à 0
	public WDMonetaire()
	{
		super();
		// BigDecimal(0) has scale 0, so a default value prints as "0" rather than "0.000000" until
		// an operation rescales it.
		monetaryValue=new BigDecimal(0);
	}
	
	// Constructeur à partir d'un nombre à virgule flottante.
	public WDMonetaire(double p_monetaire)
	{
		super();
		// BigDecimal(double) takes the exact binary value, e.g. 0.1 becomes
		// 0.1000000000000000055511..., and setScale then rounds it half-up to 0.100000.
		monetaryValue=new BigDecimal(p_monetaire).setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	// Constructeur à partir d'un entier.
	public WDMonetaire(int p_monetaire)
	{
		super();
		monetaryValue=new BigDecimal(p_monetaire).setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	public WDMonetaire(long p_monetaire)
	{
		super();
		monetaryValue=new BigDecimal(p_monetaire).setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	// Constructeur à partir d'un objet WLangage.
	public WDMonetaire(WDObjet p_objet)
	{
		super();
		setValeur(p_objet);
	}
	
	/**
	 * Constructeur à partir d'une chaine de caractères pouvant contenir un nombre à virgule flottante ou une
	 * chaine pouvant être convertie en {@code WDMonetaire}.
	 */
	public WDMonetaire(String p_szMonetaire)
	{
		super();
		BigDecimal bd;
		try
		{
			// Used only as a check; when the text parses, the BigDecimal is built from the text
			// itself, so "19.99" stays exactly 19.99 instead of passing through a binary double.
			Double.parseDouble(p_szMonetaire);
			bd=new BigDecimal(p_szMonetaire);
		}
		catch(NumberFormatException e)
		{
			// Also reached when parseDouble accepts text that BigDecimal rejects, such as "1.5f",
			// because BigDecimal(String) throws the same NumberFormatException.
			bd=new BigDecimal(new WDChaine(p_szMonetaire).getValeurNumerique());
		}
		
		monetaryValue=bd.setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * Constructeur à partir d'un BigDecimal.
	 */
	public WDMonetaire(BigDecimal monetaire)
	{
		super();
		// Rescaling here keeps the six-decimal rule for results of divide, multiply and remainder
		// passed in by the operators below.
		monetaryValue=monetaire.setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	// Constructeur à partir d'un booléen.
	public WDMonetaire(boolean p_monetaire)
	{
		super();
		BigDecimal bd=(p_monetaire) ? new BigDecimal(1) : new BigDecimal(0);
		monetaryValue=bd.setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	// Décode un tableau de caractères chiffré par XOR avec une clé cyclique de 5 valeurs.
	private static String decode(char[] p_chars)
	{
		// Overwrites the given array in place, so each caller passes a fresh array; interning
		// makes equal results share one String instance.
		for(int i=0, len=p_chars.length; len>i; i++)
		{
			int key;
			switch(i%5)
			{
				case 0:
					key=0x66;
					break;
				case 1:
					key=0x38;
					break;
				case 2:
					key=0x6e;
					break;
				case 3:
					key=0x64;
					break;
				default:
					key=0x67;
					break;
			}
			p_chars[i]=(char)(key^p_chars[i]);
		}
		return new String(p_chars).intern();
	}
	
	// Convertit la chaîne en tableau de caractères avant décodage.
	private static char[] toXorChars(String s)
	{
		// toCharArray returns a new array, which decode then overwrites.
		char[] retVal=s.toCharArray();
		if(retVal.length<2)
		{
			retVal[0]^=0x67;
		}
		return retVal;
	}
	
	/**
	 * Entries serve as message identifiers and format patterns passed to MessageResources; index 2
	 * is used throughout as the key for this type's name.
	 */
	private static final String[] strings=new String[] {decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars("")), decode(toXorChars(""))};
	
	@Override
	protected double toDouble(WDObjet p_objet)
	{
		return 0d;
	}
	
	@Override
	public boolean getBoolean()
	{
		// getInt truncates toward zero, so 0.500000 gives 0 and is false, while 1.200000 gives 1
		// and is true.
		return getInt()!=0;
	}
	
	@Override
	public String getDate()
	{
		// Dates cannot be taken from a monetary value: the error is signalled and null is
		// returned, and the same holds for getDateHeure and getHeure.
		WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[5], MessageResources.getMessage(strings[2]), MessageResources.getMessage(strings[8])));
		return null;
	}
	
	@Override
	public String getDateHeure()
	{
		WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[5], MessageResources.getMessage(strings[2]), MessageResources.getMessage(strings[6])));
		return null;
	}
	
	@Override
	public double getDouble()
	{
		// Narrowing to double can lose digits for large amounts, unlike getMonetaire.
		return monetaryValue.doubleValue();
	}
	
	@Override
	public long getDuree()
	{
		// longValue drops the fraction, so 2.750000 gives 2; getLong behaves the same.
		return monetaryValue.longValue();
	}
	
	@Override
	public String getHeure()
	{
		WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[5], MessageResources.getMessage(strings[2]), MessageResources.getMessage(strings[11])));
		return null;
	}
	
	@Override
	public int getInt()
	{
		return monetaryValue.intValue();
	}
	
	@Override
	public Object getJSONValue()
	{
		// Hands out the field's own BigDecimal rather than a formatted string.
		return this.monetaryValue;
	}
	
	@Override
	public long getLong()
	{
		return monetaryValue.longValue();
	}
	
	@Override
	public BigDecimal getMonetaire()
	{
		return monetaryValue;
	}
	
	@Override
	public String getNomType()
	{
		return MessageResources.getMessage(strings[2]);
	}
	
	@Override
	public String getString()
	{
		// This text also drives the string comparisons in the op methods and the concatenation in
		// opPlus.
		String sz=monetaryValue.toString();
		
		// Retire les caractères de fin de la représentation textuelle
		if(sz.indexOf("")!=-1)
		{
			while(true)
				if(sz.endsWith(""))
				{
					sz=sz.substring(0, sz.length()-1);
				}
				else if(sz.endsWith(""))
				{
					sz=sz.substring(0, sz.length()-1);
					break;
				}
				else
				{
					break;
				}
		}
		
		return sz;
	}
	
	@Override
	public int getTypeVar()
	{
		return 10;
	}
	
	@Override
	public String getTypeXMLPourSerialisation()
	{
		return strings[9];
	}
	
	@Override
	public boolean isDecimal()
	{
		return true;
	}
	
	@Override
	public boolean isMonetaire()
	{
		return true;
	}
	
	@Override
	public boolean isNull()
	{
		// Delegates to the equality operator with zero, so any amount comparing equal to 0 counts
		// as null.
		return opEgal(0);
	}
	
	@Override
	public WDOperand opDec()
	{
		monetaryValue=monetaryValue.subtract(new BigDecimal(""));
		return this;
	}
	
	/**
	 * Mirrors opEgal with the result inverted, except that on an unsupported operand it signals
	 * the error and returns false.
	 */
	@Override
	public boolean opDiff(WDObjet p_monetaire)
	{
		boolean bEgal=true;
		p_monetaire=p_monetaire.getValeur();
		if(p_monetaire.isChaine())
		{
			String s1=this.getString();
			String s2=p_monetaire.getString();
			if(s1.compareTo(s2)==0)
			{
				bEgal=false;
			}
		}
		else if(p_monetaire.isEntier()||p_monetaire.isBooleen()||p_monetaire.isReel())
		{
			// Building the BigDecimal from getString keeps the operand's decimal text rather than
			// a binary double.
			if(monetaryValue.compareTo(new BigDecimal(p_monetaire.getString()))==0)
			{
				bEgal=false;
			}
		}
		else if(p_monetaire.isReel())
		{
			if(DoubleUtils.equalsDouble(getDouble(), p_monetaire.getDouble()))
			{
				bEgal=false;
			}
		}
		else if(p_monetaire.isMonetaire())
		{
			// compareTo ignores scale, so 1.5 and 1.500000 compare as equal here.
			if(monetaryValue.compareTo(p_monetaire.getMonetaire())==0)
			{
				bEgal=false;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], strings[3], MessageResources.getMessage(strings[2]), p_monetaire
					.getNomType()));
			bEgal=false;
		}
		return bEgal;
	}
	
	@Override
	public WDOperand opDiv(WDObjet p_objet)
	{
		WDMonetaire retour=null;
		p_objet=p_objet.getValeur();
		if(p_objet.isEntier()||p_objet.isBooleen())
		{
			if(p_objet.getInt()==0)
			{
				WDErreurManager.signalerErreur(MessageResources.getErrorMessage(strings[1]));
				return retour;
			}
			else
			{
				// The int argument is the rounding mode ROUND_HALF_UP, and the quotient keeps this
				// value's scale of 6, so 10.000000 / 3 gives 3.333333.
				retour=new WDMonetaire(monetaryValue.divide(new BigDecimal(p_objet.getValeur().getString()), 4));
				return retour;
			}
		}
		else if(p_objet.isReel())
		{
			if(p_objet.getDouble()==0)
			{
				WDErreurManager.signalerErreur(MessageResources.getErrorMessage(strings[1]));
				return retour;
			}
			else
			{
				retour=new WDMonetaire(monetaryValue.divide(new BigDecimal(p_objet.getValeur().getString()), 4));
				return retour;
			}
		}
		else if(p_objet.isMonetaire())
		{
			// Reals and monetary divisors are checked for zero through getDouble; a zero divisor
			// signals an error and returns null.
			if(p_objet.getDouble()==0)
			{
				WDErreurManager.signalerErreur(MessageResources.getErrorMessage(strings[1]));
				return retour;
			}
			else
			{
				retour=new WDMonetaire(monetaryValue.divide(p_objet.getMonetaire(), 4));
				return retour;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], "", MessageResources.getMessage(strings[2]), p_objet.getNomType()));
			return retour;
		}
	}
	
	@Override
	public boolean opEgal(WDObjet p_monetaire)
	{
		boolean bEgal=true;
		p_monetaire=p_monetaire.getValeur();
		if(p_monetaire.isChaine())
		{
			String s1=this.getString();
			String s2=p_monetaire.getString();
			if(s1.compareTo(s2)!=0)
			{
				bEgal=false;
			}
		}
		else if(p_monetaire.isEntier()||p_monetaire.isBooleen())
		{
			if(monetaryValue.compareTo(new BigDecimal(p_monetaire.getString()))!=0)
			{
				bEgal=false;
			}
		}
		else if(p_monetaire.isReel())
		{
			// Reals go through DoubleUtils.equalsDouble on the double values instead of an exact
			// BigDecimal comparison.
			bEgal=DoubleUtils.equalsDouble(getDouble(), p_monetaire.getDouble());
		}
		else if(p_monetaire.isMonetaire())
		{
			if(monetaryValue.compareTo(p_monetaire.getMonetaire())!=0)
			{
				bEgal=false;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], "", MessageResources.getMessage(strings[2]), p_monetaire
					.getNomType()));
			bEgal=false;
		}
		return bEgal;
	}
	
	@Override
	public WDOperand opInc()
	{
		monetaryValue=monetaryValue.add(new BigDecimal(""));
		return this;
	}
	
	/**
	 * Same branch layout as opInfEgal, opSup and opSupEgal, which differ only in the sign test on
	 * compareTo.
	 */
	@Override
	public boolean opInf(WDObjet p_objet)
	{
		boolean bEgal=true;
		p_objet=p_objet.getValeur();
		if(p_objet.isChaine())
		{
			String s1=this.getString();
			String s2=p_objet.getString();
			
			// Text comparison is lexicographic, so 10.000000 is less than the string "9" because
			// '1' sorts before '9'.
			if(s1.compareTo(s2)>=0)
			{
				bEgal=false;
			}
		}
		else if(p_objet.isEntier()||p_objet.isBooleen()||p_objet.isReel())
		{
			if(monetaryValue.compareTo(new BigDecimal(p_objet.getString()))>=0)
			{
				bEgal=false;
			}
		}
		else if(p_objet.isMonetaire())
		{
			if(monetaryValue.compareTo(p_objet.getMonetaire())>=0)
			{
				bEgal=false;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], "", MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			bEgal=false;
		}
		return bEgal;
	}
	
	@Override
	public boolean opInfEgal(WDObjet p_objet)
	{
		boolean bInf=true;
		p_objet=p_objet.getValeur();
		if(p_objet.isChaine())
		{
			String s1=this.getString();
			String s2=p_objet.getString();
			
			//Comparaison
			if(s1.compareTo(s2)>0)
			{
				bInf=false;
			}
		}
		else if(p_objet.isEntier()||p_objet.isBooleen()||p_objet.isReel())
		{
			if(monetaryValue.compareTo(new BigDecimal(p_objet.getString()))>0)
			{
				bInf=false;
			}
		}
		else if(p_objet.isMonetaire())
		{
			if(monetaryValue.compareTo(p_objet.getMonetaire())>0)
			{
				bInf=false;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], strings[10], MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			bInf=false;
		}
		return bInf;
	}
	
	/**
	 * Booleans are not accepted here and fall through to the error branch; a zero divisor returns
	 * null after signalling.
	 */
	@Override
	public WDOperand opMod(WDObjet p_objet)
	{
		WDEntier retour=null;
		p_objet=p_objet.getValeur();
		if(p_objet.isEntier())
		{
			if(p_objet.getInt()==0)
			{
				WDErreurManager.signalerErreur(MessageResources.getErrorMessage(strings[1]));
				return retour;
			}
			else
			{
				// remainder takes the sign of the dividend, so -7 mod 3 gives -1.000000.
				return new WDMonetaire(monetaryValue.remainder(new BigDecimal(p_objet.getLong())));
			}
		}
		else if(p_objet.isReel()||p_objet.isMonetaire())
		{
			// Monetary divisors are used as they are; reals are rebuilt from their text so that
			// the zero test is exact.
			BigDecimal diviseur=p_objet.isMonetaire() ? p_objet.getMonetaire() : new BigDecimal(p_objet.getString());
			if(diviseur.signum()==0)
			{
				WDErreurManager.signalerErreur(MessageResources.getErrorMessage(strings[1]));
				return retour;
			}
			else
			{
				return new WDMonetaire(monetaryValue.remainder(diviseur));
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], strings[4], MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			return retour;
		}
	}
	
	@Override
	public WDOperand opMoins(WDObjet p_objet)
	{
		// Unlike opPlus, strings are not accepted here and lead to an error and a null result.
		p_objet=p_objet.getValeur();
		if(p_objet.isEntier()||p_objet.isBooleen())
		{
			return new WDMonetaire(monetaryValue.subtract(new BigDecimal(p_objet.getValeur().getString())));
		}
		else if(p_objet.isReel())
		{
			return new WDMonetaire(monetaryValue.subtract(new BigDecimal(p_objet.getValeur().getString())));
		}
		else if(p_objet.isMonetaire())
		{
			return new WDMonetaire(monetaryValue.subtract(p_objet.getMonetaire()));
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], "", MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			return null;
		}
	}
	
	@Override
	public WDOperand opMoinsUnaire()
	{
		return new WDMonetaire(monetaryValue.negate());
	}
	
	@Override
	public WDOperand opMult(WDObjet p_objet)
	{
		p_objet=p_objet.getValeur();
		if(p_objet.isEntier()||p_objet.isBooleen())
		{
			// The product's scale is the sum of both scales, e.g. 2.500000 × 1.5 gives 3.7500000,
			// which the constructor rounds back to 3.750000.
			return new WDMonetaire(monetaryValue.multiply(new BigDecimal(p_objet.getValeur().getString())));
		}
		else if(p_objet.isReel())
		{
			return new WDMonetaire(monetaryValue.multiply(new BigDecimal(p_objet.getValeur().getString())));
		}
		else if(p_objet.isMonetaire())
		{
			return new WDMonetaire(monetaryValue.multiply(p_objet.getMonetaire()));
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], "", MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			return null;
		}
	}
	
	@Override
	public WDOperand opPlus(WDObjet p_objet)
	{
		p_objet=p_objet.getValeur();
		// Text, date and time operands turn the sum into a concatenation and return a WDChaine,
		// not a monetary value.
		if(p_objet.isChaine()||p_objet.isDate()||p_objet.isHeure()||p_objet.isHeure())
		{
			return new WDChaine(this.getString()+p_objet.getString());
		}
		else if(p_objet.isMonetaire())
		{
			return new WDMonetaire(monetaryValue.add(p_objet.getMonetaire()));
		}
		else
		{
			// Any other kind is parsed from its text, and BigDecimal(String) throws
			// NumberFormatException when that text is not a number.
			return new WDMonetaire(monetaryValue.add(new BigDecimal(p_objet.getValeur().getString())));
		}
	}
	
	@Override
	public boolean opSup(WDObjet p_objet)
	{
		// Returns false both when this value is not greater and when the operand kind is
		// unsupported.
		boolean bSup=true;
		p_objet=p_objet.getValeur();
		if(p_objet.isChaine())
		{
			String s1=this.getString();
			String s2=p_objet.getString();
			if(s1.compareTo(s2)<=0)
			{
				bSup=false;
			}
		}
		else if(p_objet.isEntier()||p_objet.isBooleen()||p_objet.isReel())
		{
			if(monetaryValue.compareTo(new BigDecimal(p_objet.getString()))<=0)
			{
				bSup=false;
			}
		}
		else if(p_objet.isMonetaire())
		{
			if(monetaryValue.compareTo(p_objet.getMonetaire())<=0)
			{
				bSup=false;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], "", MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			bSup=false;
		}
		return bSup;
	}
	
	@Override
	public boolean opSupEgal(WDObjet p_objet)
	{
		// Strings, numbers and monetary values fail only when strictly smaller, so equal values
		// return true.
		boolean bSup=true;
		p_objet=p_objet.getValeur();
		if(p_objet.isChaine())
		{
			String s1=this.getString();
			String s2=p_objet.getString();
			if(s1.compareTo(s2)<0)
			{
				bSup=false;
			}
		}
		else if(p_objet.isEntier()||p_objet.isBooleen()||p_objet.isReel())
		{
			if(monetaryValue.compareTo(new BigDecimal(p_objet.getString()))<0)
			{
				bSup=false;
			}
		}
		else if(p_objet.isMonetaire())
		{
			if(monetaryValue.compareTo(p_objet.getMonetaire())<0)
			{
				bSup=false;
			}
		}
		else
		{
			WDErreurManager.signalerErreur(MessageResources.formatMessage(strings[0], strings[7], MessageResources.getMessage(strings[2]), p_objet
					.getNomType()));
			bSup=false;
		}
		return bSup;
	}
	
	@Override
	public void razVariable()
	{
		// Resets to zero at scale 0, like the default constructor.
		monetaryValue=new BigDecimal(0);
	}
	
	@Override
	public void release()
	{
		// Afterwards every method that reads the value throws NullPointerException until setValeur
		// or razVariable assigns a new one.
		monetaryValue=null;
	}
	
	@Override
	public void setValeur(WDObjet p_objet)
	{
		// Also backs the WDObjet constructor, so copying from another object takes its monetary
		// value rounded to six decimals.
		monetaryValue=p_objet.getMonetaire().setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
	@Override
	public void setValeur(String p_szValeur)
	{
		// Parsing is left to Conversion.toBigDecimal, unlike the String constructor, which tries
		// parseDouble first.
		monetaryValue=Conversion.toBigDecimal(p_szValeur).setScale(6, BigDecimal.ROUND_HALF_UP);
	}
	
}
