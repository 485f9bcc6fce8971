// A small replacement of androidx.databinding.DataBindingComponent. The app has no binding
// adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
