package fr.pcsoft.wdjava.ui.datemask;

/**
 *
 * Class that describes a specific segment in an InputMaskpattern.
 *
 */
class MaskSegment {
	/*
	 *
	 * A reference to the owner
	 *
	 */
	final DateMask owner;

	/*
	 *
	 * The position of the MaskSegment
	 *
	 */
	private int position;

	/*
	 *
	 * The length of the MaskSegment
	 *
	 */
	private int length;

	/*
	 *
	 * The offset of the MaskSegment
	 *
	 */
	private int offset;

	/*
	 *
	 * The type of the MaskSegment (year, month, day, hour...)
	 *
	 */
	private int type;

	/**
	 *
	 * Creates a new MaskSegment object; its position starts at 0.
	 *
	 * @param aMaskParam A reference to the creator.
	 * @param aType Type of segment
	 * @param iType Type of segment, as DateMask numbers it
	 * @param iLength LEngth of the Mask
	 */
	public MaskSegment(
		DateMask aMaskParam, String aType, int iPos,
		int iType, int iLength) {
		owner = aMaskParam;
		position = 0;
		length = 15;
		offset = 0;
		int initialPosition = position;
		type = iType;
		length = iLength;
	}

	/**
	 *
	 * Gets the offset attribute of the MaskSegment object
	 *
	 * @return The offset value
	 */
	public int getOffset() {
		return offset;
	}

	/**
	 *
	 * Sets the position attribute of the MaskSegment object
	 *
	 * @param iPos The position value
	 */
	public void setPosition(int iPos) {
		this.position = iPos;
	}

	/**
	 *
	 * Gets the position attribute of the MaskSegment object
	 *
	 * @return The position value
	 */
	public int getPosition() {
		return position;
	}

	/**
	 *
	 * Gets the length attribute of the MaskSegment object
	 *
	 * @return The length value
	 */
	public int getLength() {
		return length;
	}

	/**
	 *
	 * Gets the type attribute of the MaskSegment object
	 *
	 * @return The type value
	 */
	public int getType() {
		return type;
	}
}
