// Stand-in for an ads-SDK internal binder-to-interface converter type.
package app.health;

public interface BinderConverter {
    Object asInterface(Object binder);
}
