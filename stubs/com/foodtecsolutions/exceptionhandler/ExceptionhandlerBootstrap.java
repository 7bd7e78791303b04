/* Stand-in for the com.foodtecsolutions.exceptionhandler native module's bootstrap, which the V8 runtime would load it through. */
package com.foodtecsolutions.exceptionhandler;

public final class ExceptionhandlerBootstrap
{
}
