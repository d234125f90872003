package fr.pcsoft.wdjava.xml;

/**
 * Immutable: every field is final and set once in the three-argument constructor.
 */
public class QName {
  /**
   * Valeur de déclaration d'un préfixe à utiliser par défaut.
   */
  private final static String DEFAULT_PREFIX   = "";

  /**
   * Valeur de flag par défaut.
   */
  private final static boolean   DEFAULT_FLAG   = false;
 
  /**
   * Valeur pour l'espace de nommage a utilisé par défaut.
   */
  private final static String DEFAULT_NAMESPACE = "";

  /**
   * Espace de nommage.
   */
  private final String namespace;

  /**
   * Nom de la balise/qualified name de la balise XML.
   */
  private final String localName;

  /**
   * Prefixe de l'espace de nommage.
   */
  private final String prefix;

  /**
   * Construction d'un élément XML à partir d'un simple nom.
   * <p>L'espace de nommage par défaut <code>""</code> est utilisé.
   * @param localName local name / qualified name du champ à créer
   */
  public QName(String localName) {
    this(DEFAULT_NAMESPACE,localName,DEFAULT_PREFIX);
  }

  /**
   * Construction d'un élément XML à partir de son espace de nommage et de son nom.
   * <p>Le préfixe de l'espace de nommage prend la valeur par défaut "".
   * @param namespace espace de nommage à utiliser pour la balise XML
   * @param localName local name / qualified name du champ à créer
   */
  public QName(String namespace,String localName) {
    this(namespace,localName,DEFAULT_PREFIX);
  }
  
  /**
   * Construction d'un élément XML à partir de son espace de nommage, de son préfixe et de son nom
   * @param namespace l'espace de nommage à utiliser pour la balise XML
   * @param localName local name / qualified name du champ à créer
   * @param prefix le préfixe de namespace à utilisé lors de la création de la balise XML
   */
  public QName(String namespace,String localName,String prefix) {
    // A null argument becomes an empty string here, so all three fields are never null and equals
    // and hashCode can call methods on them without checks.
    this.namespace = namespace==null?DEFAULT_NAMESPACE:namespace;
    this.localName = localName==null?DEFAULT_NAMESPACE:localName;
    this.prefix = prefix==null?DEFAULT_PREFIX:prefix;
  }

  /**
   * Obtention du nom complet de la balise XML.
   * @return nom (local) de la balise XML traité par la classe
   */
  public final String getLocalName() {
    return this.localName;
  }

  /**
   * Obtention du préfixe associé à l'élément XML traité par la classe.
   * @return préfixe de namespace de la balise XML
   */
  public final String getPrefix() {
    return this.prefix;
  }
  
  /**
   * Obtention de l'espace de nommage associé à l'élément XML traité par la classe.
   * @return espace de nommage associé à la balise XML
   */
  public final String getNamespace() {
    return this.namespace;
  }

  /**
   * Définition des conditions devant être vérifiées pour indiquer que 2 éléments <code>QName</code> peuvent être assimilé.
   */
  @Override
  public boolean equals(Object _qname) {
    boolean result = false;
    // A null argument fails instanceof, so equals(null) returns false.
    if (_qname instanceof QName) {
      QName field = (QName)_qname;
      // Only the namespace and local name are compared, ignoring case; the prefix is left out, so
      // "a:item" and "b:ITEM" in one namespace are equal.
      result = this.namespace.equalsIgnoreCase(field.namespace) &&
               this.localName.equalsIgnoreCase(field.localName);
    }
    return result;
  }
  
  /**
   * Overridage de la définition du HashCode pour l'élément que traite l'objet <code>QName</code>.
   * <p>
   * On se base sur les composant de l'élément en les transformant en minuscule pour permettre de le comparer de manière insensible à la casse. 
   */
  @Override
  public int hashCode() {
    // Lowercasing and leaving out the prefix keep this in step with equals. XOR is symmetric, so
    // swapping namespace and local name gives the same hash.
    return this.namespace.toLowerCase().hashCode() ^ this.localName.toLowerCase().hashCode();
  }
}
// __________________________Fin de QName____________________________
