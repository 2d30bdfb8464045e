/*
 * Implements a Mapper whose caseIndex selects one of thirty unrelated conversions: cases 0 to 28
 * plus a default. The branches include hex-formatting bytes, filtering configuration lines and
 * parsing an encoded account JSON. Others list text-processing activities, build keyframes and
 * restore saved values from lists into text, span, vector and font-weight objects. Each branch
 * casts the single input to the type it expects and returns a value or Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.wireguard.android.activity.ManagedRoutingActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements Mapper {
    public final int caseIndex;

    /**
     * Ignores its argument and always selects case 6, account parsing.
     */
    public DispatchFunction(AuthReader authReader) {
        caseIndex = 6;
    }

    public DispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object apply(Object objInput) {
        switch (this.caseIndex) {
            case 0:
                Scope scope = (Scope) objInput;
                scope.getClass();
                return Unit.INSTANCE;
            case 1:
                // Formatter prints a negative Byte as its unsigned value, so -1 gives "ff"; cases
                // 7 and 8 reach the same text by masking to 0..255 first.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) objInput}, 1));
            case 2:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) objInput}, 1));
            case 3:
                Wrapper wrapper = (Wrapper) objInput;
                wrapper.getClass();
                return wrapper.value;
            case 4:
                String strInput = (String) objInput;
                // True only for non-blank lines whose trimmed text does not start, ignoring case,
                // with IncludedApplications or ExcludedApplications; " excludedapplications = x"
                // gives false.
                return (StringsKt.startsWith(StringsKt.trim(strInput).toString(), "IncludedApplications", true) || StringsKt.startsWith(StringsKt.trim(strInput).toString(), "ExcludedApplications", true) || StringsKt.isBlank(strInput)) ? false : true;
            case 5:
                return (Exception) objInput instanceof UpdateCancelledException;
            case 6:
                try {
                    return parseAccount((String) objInput);
                } catch (JSONException e) {
                    // JSONException is checked, so it is rethrown unchecked to keep apply's
                    // signature unchanged.
                    throw rethrow(e);
                }
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) objInput).byteValue() & 255)}, 1));
            case 8:
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) objInput).byteValue() & 255)}, 1));
            case 9:
                HalfOpenRange range = (HalfOpenRange) objInput;
                // Builds "[start, " and lets appendClosed add the end and the closing ')'.
                return TextJoin.appendClosed(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            case 10:
                Map.Entry entry = (Map.Entry) objInput;
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined with ", "; other values go through String.valueOf, so
                // null prints "null"; each line reads "  name = value" with two leading spaces.
                String valueText = value instanceof byte[] ? CollectionsJVM.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                return "  " + ((NameKey) entry.getKey()).name + " = " + valueText;
            case 11:
                ReleaseHolder releaseHolder = (ReleaseHolder) objInput;
                Releasable releasable = releaseHolder.releasable;
                if (releasable != null) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            case 12:
                ValueProvider valueProvider = (ValueProvider) objInput;
                valueProvider.getClass();
                return valueProvider.entry.value;
            case 13:
                Scope scope2 = (Scope) objInput;
                return Unit.INSTANCE;
            case 14:
                Environment environment = (Environment) objInput;
                int rendererInit = RendererConfig.INIT_FLAG;
                Context context = (Context) LocalReads.current(environment, AndroidLocals.localContext);
                UnitSystem unitSystem = (UnitSystem) LocalReads.current(environment, UnitLocals.localUnits);
                Metrics metrics = (Metrics) LocalReads.current(environment, MetricsLocals.localMetrics);
                // Context and units are read first regardless; without metrics no Renderer is
                // built and null is returned.
                if (metrics == null) {
                    return null;
                }
                return new Renderer(context, unitSystem, metrics.size, metrics.layout);
            case 15:
                return ((Identifier) objInput).toString();
            case 16:
                return ((Integer) objInput).toString();
            case 17:
                return ((Descriptor) objInput).describe();
            case 18:
                Context context2 = (Context) objInput;
                // Queries activities that handle PROCESS_TEXT for plain text; kept entries stay in
                // query order.
                List<ResolveInfo> activities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList arrayList = new ArrayList(activities.size());
                for (ResolveInfo resolveInfo : activities) {
                    // Own activities are always kept; others only when exported and permitted.
                    if (context2.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context2.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        arrayList.add(resolveInfo);
                    }
                }
                return arrayList;
            case 19:
                SnapshotStateKeyframeBuilder snapshotStateKeyframeBuilder = (SnapshotStateKeyframeBuilder) objInput;
                // Over 6000 ms each quarter turn takes 300 ms and is held 1200 ms: 90 at 300 and
                // 1500, 180 at 1800 and 3000, 270 at 3300 and 4500, 360 at 4800 and 6000; only the
                // first keyframe gets DEFAULT easing.
                snapshotStateKeyframeBuilder.durationMillis = 6000;
                snapshotStateKeyframeBuilder.at(Float.valueOf(90.0f), 300).easing = Easings.DEFAULT;
                snapshotStateKeyframeBuilder.at(Float.valueOf(90.0f), 1500);
                snapshotStateKeyframeBuilder.at(Float.valueOf(180.0f), 1800);
                snapshotStateKeyframeBuilder.at(Float.valueOf(180.0f), 3000);
                snapshotStateKeyframeBuilder.at(Float.valueOf(270.0f), 3300);
                snapshotStateKeyframeBuilder.at(Float.valueOf(270.0f), 4500);
                snapshotStateKeyframeBuilder.at(Float.valueOf(360.0f), 4800);
                snapshotStateKeyframeBuilder.at(Float.valueOf(360.0f), 6000);
                return Unit.INSTANCE;
            case 20:
                Scope scope3 = (Scope) objInput;
                Curve curve = Curve.DEFAULT;
                Segment[] segments = Segments.PROPERTIES;
                Segment segment = Segments.PROPERTIES[1];
                scope3.set(Anchors.PRIMARY, curve);
                return Unit.INSTANCE;
            case 21:
                Game game = (Game) objInput;
                game.getClass();
                return game.name;
            case 22:
                return new MapTable((Map) objInput);
            case 23:
                return objInput;
            case 24:
                objInput.getClass();
                List list = (List) objInput;
                Object raw0 = list.get(0);
                Mapper itemRestore = (Mapper) Codecs.itemSaver.restore;
                // Each of the four entries is restored through the item saver; Boolean.FALSE or
                // null marks an absent item and becomes null.
                ValueSpec item0 = Intrinsics.areEqual(raw0, Boolean.FALSE) || raw0 == null ? null : (ValueSpec) itemRestore.apply(raw0);
                Object raw1 = list.get(1);
                ValueSpec item1 = Intrinsics.areEqual(raw1, Boolean.FALSE) || raw1 == null ? null : (ValueSpec) itemRestore.apply(raw1);
                Object raw2 = list.get(2);
                ValueSpec item2 = Intrinsics.areEqual(raw2, Boolean.FALSE) || raw2 == null ? null : (ValueSpec) itemRestore.apply(raw2);
                Object raw3 = list.get(3);
                ValueSpec item3 = null;
                if (!Intrinsics.areEqual(raw3, Boolean.FALSE) && raw3 != null) {
                    item3 = (ValueSpec) itemRestore.apply(raw3);
                }
                return new QuadTuple(item0, item1, item2, item3);
            case 25:
                objInput.getClass();
                List list2 = (List) objInput;
                // Expects [text, spans]; spans stored as FALSE or null restore as null, and a null
                // text throws at getClass.
                Object rawSpans = list2.get(1);
                List spans = Intrinsics.areEqual(rawSpans, Boolean.FALSE) || rawSpans == null ? null : (List) ((Mapper) Codecs.listSaver.restore).apply(rawSpans);
                String text = (String) list2.get(0);
                text.getClass();
                return new AnnotatedString(spans, text);
            case 26:
                objInput.getClass();
                return new Index(((Integer) objInput).intValue());
            case 27:
                objInput.getClass();
                List list3 = (List) objInput;
                // Expects [x, y] as Numbers, read as floats.
                return new Vector2(((Number) list3.get(0)).floatValue(), ((Number) list3.get(1)).floatValue());
            case 28:
                objInput.getClass();
                List list4 = (List) objInput;
                Object spanDefault = Span.DEFAULT;
                Object rawStart = list4.get(0);
                BoundProperty[] boundProperties = SpanBound.PROPERTIES;
                Mapper boundRestore = Codecs.boundSaver.restorer;
                Intrinsics.areEqual(rawStart, Boolean.FALSE);
                // A null start or end entry throws NullPointerException at getClass; only the
                // packed values of the two bounds reach the Span.
                SpanBound startBound = rawStart != null ? (SpanBound) boundRestore.apply(rawStart) : null;
                startBound.getClass();
                long startPacked = startBound.packed;
                Object rawEnd = list4.get(1);
                Intrinsics.areEqual(rawEnd, Boolean.FALSE);
                SpanBound endBound = rawEnd != null ? (SpanBound) boundRestore.apply(rawEnd) : null;
                endBound.getClass();
                return new Span(startPacked, endBound.packed);
            default:
                Object counterDefault = FontWeight.DEFAULT;
                objInput.getClass();
                // Any index above 28 or below 0 lands here and wraps the integer as a FontWeight.
                return new FontWeight(((Integer) objInput).intValue());
        }
    }

    /**
     * Decodes the string with AuthReader.decode, reads the bytes as UTF-8 JSON and builds an
     * Account. base_url, access_token and refresh_token are required and throw JSONException when
     * absent, while email falls back to "" and expires_in to 0.
     */
    private static Account parseAccount(String str) throws JSONException {
        str.getClass();
        byte[] decoded = AuthReader.decode(str);
        Charset charset = StandardCharsets.UTF_8;
        charset.getClass();
        JSONObject jSONObject = new JSONObject(new String(decoded, charset));
        String string = jSONObject.getString("base_url");
        string.getClass();
        // Trailing slashes are stripped, so "a/b//" becomes "a/b".
        String baseUrl = StringsKt.trimEnd(string, '/');
        String email = jSONObject.optString("email");
        email.getClass();
        String accessToken = jSONObject.getString("access_token");
        accessToken.getClass();
        String refreshToken = jSONObject.getString("refresh_token");
        refreshToken.getClass();
        return new Account(new TokenResponse(accessToken, jSONObject.optInt("expires_in", 0), refreshToken), baseUrl, email);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
