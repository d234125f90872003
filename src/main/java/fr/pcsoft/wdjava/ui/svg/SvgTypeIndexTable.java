package fr.pcsoft.wdjava.ui.svg;

/** Switch case number of each attribute and element (ordinal + 1). */
final class SvgTypeIndexTable
{
	static final int[] attributeIndex = new int[SvgAttribute.values().length];

	static final int[] svgElementIndex = new int[SvgElementType.values().length];

	static
	{
		for (int i = 0; i < attributeIndex.length; i++)
			attributeIndex[i] = i + 1;
		for (int i = 0; i < svgElementIndex.length; i++)
			svgElementIndex[i] = i + 1;
	}
}
