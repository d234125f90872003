package fr.pcsoft.wdjava.ui.svg;

/**
 * Une valeur de taille SVG est composée d'un chiffre et d'une unité
 * <br>La valeur peut être négative
 *
 */
public final class SvgLength {

    private float value  = 0;
    private LengthUnit unit = LengthUnit.px;

    /**
     * Construit une longueur SVG d'une valeur
     * @param value Valeur de la longueur SVG
     * @param unit unité de la longueur SVG
     */
    public SvgLength(float value, LengthUnit unit){
        this.value = value;
        this.unit = unit;
    }

    /**
     * Construit une longueur SVG
     * L'unité associée sera le pixel
     * @param value Valeur de la longueur SVG
     */
    public SvgLength(float value) {
        this.value = value;
    }

    /**
     * Convertit la valeur et l'unité associée à la longueur SVG en pixel
     * @param dpi Densité d'écran du device courant
     * @return Valeur de la longueur en pixel
     */
    public final float toPixels(float dpi){
        float pixels;
        switch(unit) {
            case in:{
                pixels = value * dpi;
                break;
            }
            case pt: {
                pixels = value * dpi / 72;
                break;
            }
            case cm: {
                pixels = value * dpi / 2.54f;
                break;
            }
            case mm: {
                pixels = value * dpi / 25.4f;
                break;
            }
            case pc: {
                pixels = value * dpi / 6.0f;
                break;
            }
            default:{
                pixels = value;
            }
        }
        return pixels;
    }

    public final LengthUnit getUnit() { return unit;}
    public final float getValue() { return value;}
    public void     clearUnit()    {unit = null;}
}
