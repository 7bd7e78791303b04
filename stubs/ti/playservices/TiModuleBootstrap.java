/* Stand-in for the ti.playservices native module's bootstrap, which the V8 runtime would load it through. */
package ti.playservices;

public final class TiModuleBootstrap
{
}
