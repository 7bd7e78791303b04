/* Stand-in for the ti.webdialog native module's bootstrap, which the V8 runtime would load it through. */
package ti.webdialog;

public final class TiModuleBootstrap
{
}
