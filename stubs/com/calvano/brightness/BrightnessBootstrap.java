/* Stand-in for the com.calvano.brightness native module's bootstrap, which the V8 runtime would load it through. */
package com.calvano.brightness;

public final class BrightnessBootstrap
{
}
