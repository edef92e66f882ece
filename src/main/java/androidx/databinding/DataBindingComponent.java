package androidx.databinding;

import com.dratelin.data.binding.BindingAdapters;

/**
 * The data binding component of the app (data binding generates it per app): it hands the
 * BindingAdapters instance to every *BindingImpl. MyApplication sets it as the default component.
 */
public interface DataBindingComponent {
  /**
   * Each *BindingImpl reaches the app's binding adapters only through this getter.
   */
  BindingAdapters getBindingAdapters();
}
