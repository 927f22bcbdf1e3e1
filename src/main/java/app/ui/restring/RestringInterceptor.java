/*
 * A ViewPump interceptor that lets inflation proceed and then finds the first registered
 * transformer whose view type matches the inflated view. It parses that view's attributes, stores
 * them in the shared registry keyed by view id and applies them to the view. The registry is read
 * from RestringHolder on every inflation, and one shared instance is exposed.
 */
package app.ui.restring;

import android.util.AttributeSet;
import android.view.View;

import com.talsaria.money.customer.superapp.util.restring.transformer.TransformerRegistry;
import com.talsaria.money.customer.superapp.util.restring.transformer.ViewTransformer;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class RestringInterceptor implements Interceptor {
    @NotNull
    public static final RestringInterceptor instance = new RestringInterceptor();

    @Override
    @NotNull
    public final InflateResult intercept(@NotNull Interceptor.Chain chain) {
        // Inflation has to run first; the view and its attributes exist only in the result.
        InflateResult irequest = chain.proceed(chain.request());

        final View view = irequest.view();
        // With no view or no attributes the result passes through, rebuilt with the same view.
        if (view != null) {
            final AttributeSet attrs = irequest.attrs();
            if (attrs != null) {
                final TransformerRegistry viewTransformer = (TransformerRegistry) RestringHolder.transformerRegistry.getValue();
                // Use the first transformer that handles this kind of view.
                ViewTransformer transformer = null;
                Iterator iterator = viewTransformer.transformers.iterator();
                while (iterator.hasNext()) {
                    ViewTransformer candidate = (ViewTransformer) iterator.next();
                    // The first match wins, so the order of registry entries decides which
                    // transformer handles a view that fits several view types.
                    if (candidate.getViewType().isInstance(view)) {
                        transformer = candidate;
                        break;
                    }
                }
                if (transformer != null) {
                    LinkedHashMap attributes = transformer.parseAttributes(view, attrs);
                    // Entries are keyed by view id, so views with the same id, including views
                    // that have no id, share one key.
                    viewTransformer.viewAttributes.put(view.getId(), attributes);
                    transformer.applyAttributes(attributes, view);
                }
            }
        }

        // The result is rebuilt from the original one with the same view instance.
        InflateResult.Builder builder = new InflateResult.Builder(irequest);
        builder.view(view);

        return builder.build();
    }
}
