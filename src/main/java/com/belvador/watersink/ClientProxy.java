/*
 * Client-side proxy; it inherits every CommonProxy step unchanged and adds nothing of its own.
 */
package com.belvador.watersink;

public class ClientProxy extends CommonProxy{
	
}
