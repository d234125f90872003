package fr.pcsoft.wdjava.errors;

import fr.pcsoft.wdjava.core.errors.BaseError;

public class AppError extends BaseError
{
	/**
	 * Constructeur de l'exception
	 * @param msg String - Message d'erreur
	 * 
	 */	
	public AppError(String msg)
	{
		super(msg);
	}
}
