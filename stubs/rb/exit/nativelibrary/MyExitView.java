// Stand-in for the exit-screen SDK's MyExitView (rb.exit.nativelibrary, served by no registry): the "back pressed once" flag.
package rb.exit.nativelibrary;

public class MyExitView {
    public static boolean backPressedOnce;
}
