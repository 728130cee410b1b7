package com.zendelia.funlife.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import f0.j_2;

import h0.g_2;

import u0.a_2;

import w0.i_2;

import x.c_2;

/**
 * Only the two builder options below differ from the base setup; the base method runs first.
 */
@c_2
public class GlobalGlideConfig extends a_2 {
    @Override
    public void a(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.a(context, builder);
        builder.h(new i_2().s(j_2.d));
        builder.j(new g_2(context));
    }

    @Override
    public void b(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        super.b(context, glide, registry);
    }

    @Override
    public boolean c() {
        // Always returns false, whatever the context or builder setup.
        return false;
    }

}
