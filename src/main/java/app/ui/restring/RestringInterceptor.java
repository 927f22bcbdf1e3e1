package app.ui.restring;

import android.util.AttributeSet;
import android.view.View;

import com.talsaria.money.customer.superapp.util.restring.transformer.TransformerRegistry;
import com.talsaria.money.customer.superapp.util.restring.transformer.ViewTransformer;

import io.github.inflationx.viewpump.c_2;
import io.github.inflationx.viewpump.d;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

import viewpump.ViewPumpChain;

/**
 * ViewPump interceptor that rewrites the attributes of each inflated view after the rest of the
 * chain has created it.
 */
public final class RestringInterceptor implements d {
    @NotNull
    public static final RestringInterceptor instance = new RestringInterceptor();

    @Override
    @NotNull
    public final c_2 intercept(@NotNull d.a_2 chain) {
        // Any chain that is not a ViewPumpChain throws ClassCastException here.
        ViewPumpChain viewChain = (ViewPumpChain) chain;

        // Proceeds first so that the view exists before its attributes are read.
        c_2 irequest = viewChain.proceed(viewChain.request);

        final View view = irequest.a;
        // With no view or no attributes, nothing is transformed and the result passes through.
        if (view != null) {
            final AttributeSet attrs = irequest.d;
            if (attrs != null) {
                final TransformerRegistry viewTransformer = (TransformerRegistry) RestringHolder.transformerRegistry.getValue();
                // Use the first transformer that handles this kind of view.
                ViewTransformer transformer = null;
                Iterator iterator = viewTransformer.transformers.iterator();
                while (iterator.hasNext()) {
                    ViewTransformer candidate = (ViewTransformer) iterator.next();
                    if (candidate.getViewType().isInstance(view)) {
                        transformer = candidate;
                        break;
                    }
                }
                if (transformer != null) {
                    LinkedHashMap attributes = transformer.extractAttributes(view, attrs);
                    // Entries are keyed by view id, so views sharing an id, including NO_ID,
                    // overwrite each other's entry.
                    viewTransformer.viewAttributes.put(view.getId(), attributes);
                    transformer.applyAttributes(attributes, view);
                }
            }
        }

        // The returned result is rebuilt from the proceeded one and keeps the same view.
        c_2.a_2 builder = new c_2.a_2(irequest);
        builder.a = view;

        return builder.a();
    }
}
