/*
 * Stand-in for androidx.databinding's runtime, which the registry does not serve: the component
 * that generated bindings pass around. This app declares no binding adapters of its own, so it
 * has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
