/*
 * Declares an empty class with no fields, methods or constructors.
 */
package EVMEVO.LaserMod.handlers;

public class EnumHandler 
{
}
