package fr.pcsoft.wdjava.core;

/** What knows the character sets of languages; holds the marker that keeps a separator out of a format. */
public interface LocaleCharsetSupport
{
	String SEPARATOR_MARKER = "\u0001";
}
