/* Stand-in for the ti.map native module's bootstrap, which the V8 runtime would load it through. */
package ti.map;

public final class TiModuleBootstrap
{
}
