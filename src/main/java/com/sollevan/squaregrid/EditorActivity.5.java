package com.sollevan.squaregrid;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.support.v4.app.FragmentActivity;
import com.sollevan.squaregrid.filters.EditorTool;
import com.sollevan.squaregrid.filters.InstagramAmaroFilter;
import com.sollevan.squaregrid.filters.InstagramBrannanFilter;
import com.sollevan.squaregrid.filters.InstagramEarlybirdFilter;
import com.sollevan.squaregrid.filters.InstagramHefeFilter;
import com.sollevan.squaregrid.filters.InstagramHudsonFilter;
import com.sollevan.squaregrid.filters.InstagramInkwellFilter;
import com.sollevan.squaregrid.filters.InstagramLomoFilter;
import com.sollevan.squaregrid.filters.InstagramLordKelvinFilter;
import com.sollevan.squaregrid.filters.InstagramNashvilleFilter;
import com.sollevan.squaregrid.filters.InstagramRiseFilter;
import com.sollevan.squaregrid.filters.InstagramSierraFilter;
import com.sollevan.squaregrid.filters.InstagramSutroFilter;
import com.sollevan.squaregrid.filters.InstagramToasterFilter;
import com.sollevan.squaregrid.filters.InstagramValenciaFilter;
import com.sollevan.squaregrid.filters.InstagramWaldenFilter;
import com.sollevan.squaregrid.filters.InstagramXProIIFilter;
import com.sollevan.squaregrid.filters.PassThroughFilter;
import com.sollevan.squaregrid.touch.TouchListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ab;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.aj;
import jp.co.cyberagent.android.gpuimage.i;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.t;

public class EditorActivity extends FragmentActivity implements TouchListener{
    /**
     * Static, so every instance of this activity shares it. It must be non-null before applyFilter
     * runs.
     */
    static aj gpuFilter; //вывод GPUImage, на который ставятся фильтры
    public ArrayList items2; //лист с айтемами


    //ставит фильтр по его типу и перерисовывает изображение
    private void applyFilter(FilterType filterType, Context context) {
        // All cases share one switch scope, so each local needs a name not used in any other case.
        // A null filterType throws NullPointerException here. A value with no case leaves the
        // current filter in place.
        switch (filterType) {
            case NONE:
                PassThroughFilter pf = new PassThroughFilter();
                // Every case sets its new filter and then calls a(). A new case should keep both
                // calls in this order.
                gpuFilter.setFilter(pf);
                gpuFilter.a();
                break;
            case SEPIA:
                ab st = new ab();
                gpuFilter.setFilter(st);
                gpuFilter.a();
                break;
            case VIGNETTE:
                PointF center = new PointF();
                // In GPUImage's normalized coordinates, 0.5, 0.5 is the middle of the image, so
                // the vignette is centred.
                center.x = 0.5f;
                center.y = 0.5f;
                // The vignette colour is black. Darkening starts at a distance of 0.3 from the
                // centre and is full at 0.75.
                GPUImageVignetteFilter pc = new GPUImageVignetteFilter(center, new float[]{0.0f, 0.0f, 0.0f}, 0.3f, 0.75f);
                gpuFilter.setFilter(pc);
                gpuFilter.a();
                break;
            case TONE_CURVE:
                GPUImageToneCurveFilter tn = new GPUImageToneCurveFilter();
                tn.setFromCurveFileInputStream(context.getResources().openRawResource(R.raw.tone_cuver_sample));
                gpuFilter.setFilter(tn);
                gpuFilter.a();
                break;
            case LOOKUP_AMATORKA:
                t he = new t();
                he.a(BitmapFactory.decodeResource(context.getResources(), R.drawable.lookup_amatorka));
                gpuFilter.setFilter(he);
                gpuFilter.a();
                break;
            case MONOCHROME:
                // Intensity 1 applies the tint fully. The colour is given as RGBA, here a brown
                // with opaque alpha.
                GPUImageMonochromeFilter pd = new GPUImageMonochromeFilter(1f, new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                gpuFilter.setFilter(pd);
                gpuFilter.a();
                break;
            case EDGE:
                ad bt = new ad();
                gpuFilter.setFilter(bt);
                gpuFilter.a();
                break;
            case GRAYSCALE:
                s tv = new s();
                gpuFilter.setFilter(tv);
                gpuFilter.a();
                break;
            case SHARPEN:
                ac tx;
                tx = new ac();
                tx.a(4.0f);
                gpuFilter.setFilter(tx);
                gpuFilter.a();
                break;
            case EMBOSS:
                k ec = new k();
                gpuFilter.setFilter(ec);
                gpuFilter.a();
                break;
            case INVERT:
                i tm = new i();
                gpuFilter.setFilter(tm);
                gpuFilter.a();
                break;
            case SATURATION:
                aa ts = new aa(.3f);
                gpuFilter.setFilter(ts);
                gpuFilter.a();
                break;
            case I_1977:
                // This case builds EditorTool, unlike the Instagram-named classes used by the
                // cases below.
                EditorTool f = new EditorTool(context);
                gpuFilter.setFilter(f);
                gpuFilter.a();
                break;
            case I_AMARO:
                InstagramAmaroFilter b = new InstagramAmaroFilter(context);
                gpuFilter.setFilter(b);
                gpuFilter.a();
                break;
            case I_BRANNAN:
                InstagramBrannanFilter c = new InstagramBrannanFilter(context);
                gpuFilter.setFilter(c);
                gpuFilter.a();
                break;
            case I_EARLYBIRD:
                InstagramEarlybirdFilter d = new InstagramEarlybirdFilter(context);
                gpuFilter.setFilter(d);
                gpuFilter.a();
                break;
            case I_HEFE:
                InstagramHefeFilter e = new InstagramHefeFilter(context);
                gpuFilter.setFilter(e);
                gpuFilter.a();
                break;
            case I_HUDSON:
                InstagramHudsonFilter g = new InstagramHudsonFilter(context);
                gpuFilter.setFilter(g);
                gpuFilter.a();
                break;
            case I_INKWELL:
                InstagramInkwellFilter h = new InstagramInkwellFilter(context);
                gpuFilter.setFilter(h);
                gpuFilter.a();
                break;
            case I_LOMO:
                InstagramLomoFilter l = new InstagramLomoFilter(context);
                gpuFilter.setFilter(l);
                gpuFilter.a();
                break;
            case I_LORDKELVIN:
                InstagramLordKelvinFilter m = new InstagramLordKelvinFilter(context);
                gpuFilter.setFilter(m);
                gpuFilter.a();
                break;
            case I_NASHVILLE:
                InstagramNashvilleFilter n = new InstagramNashvilleFilter(context);
                gpuFilter.setFilter(n);
                gpuFilter.a();
                break;
            case I_RISE:
                InstagramRiseFilter o = new InstagramRiseFilter(context);
                gpuFilter.setFilter(o);
                gpuFilter.a();
                break;
            case I_SIERRA:
                InstagramSierraFilter p = new InstagramSierraFilter(context);
                gpuFilter.setFilter(p);
                gpuFilter.a();
                break;
            case I_SUTRO:
                InstagramSutroFilter q = new InstagramSutroFilter(context);
                gpuFilter.setFilter(q);
                gpuFilter.a();
                break;
            case I_TOASTER:
                InstagramToasterFilter r = new InstagramToasterFilter(context);
                gpuFilter.setFilter(r);
                gpuFilter.a();
                break;
            case I_VALENCIA:
                // The local s shares its name with the type s used in the grayscale case. Java
                // keeps type and variable names apart, and that case comes before this
                // declaration, so both compile.
                InstagramValenciaFilter s = new InstagramValenciaFilter(context);
                gpuFilter.setFilter(s);
                gpuFilter.a();
                break;
            case I_WALDEN:
                InstagramWaldenFilter u = new InstagramWaldenFilter(context);
                gpuFilter.setFilter(u);
                gpuFilter.a();
                break;
            case I_XPROII:
                InstagramXProIIFilter w = new InstagramXProIIFilter(context);
                gpuFilter.setFilter(w);
                gpuFilter.a();
                break;
        }
    }
    /**
     * Copies in chunks of up to 1024 bytes until read returns -1. For example, 2500 bytes read in
     * full buffers go out as 1024, 1024 and 452. Empty input writes nothing. Neither stream is
     * closed or flushed here, so the caller owns both. An IOException from either stream
     * propagates, and bytes already written stay written.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            // Only bytesRead bytes are written, because the rest of the buffer may still hold data
            // from an earlier read.
            output.write(buffer, 0, bytesRead);
        }
    }
}
