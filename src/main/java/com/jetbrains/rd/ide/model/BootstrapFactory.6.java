package com.jetbrains.rd.ide.model;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class BootstrapFactory {
    private static final Object[] callSites;

    private static final String[] encodedStrings;

    /**
     * Parallel to encodedStrings and filled lazily by decodeString, one slot per index.
     */
    private static final String[] decodedStrings;

    // Decodes the encoded string at the given index once and caches the interned result.
    private static String decodeString(int index, int tag) {
        // The caller passes the index XOR-ed with 0x29e4, and this undoes it. For example 0x29e5
        // gives 1. The mask keeps the result in 0..0xffff, and it must still be a valid position
        // in both string arrays.
        index = index ^ 0x29e4;
        index &= 0xffff;
        // A null entry means the string has not been decoded yet. After the first call the tag is
        // no longer used for this index, so later calls get the cached string whatever tag they
        // pass.
        if (decodedStrings[index] == null) {
            char[] cs = BootstrapFactory.encodedStrings[index].toCharArray();
            // The low byte of the first encoded char is read before decoding and selects n. An
            // empty encoded string fails here with ArrayIndexOutOfBoundsException, and a null
            // entry fails on the line above with NullPointerException.
            int k = cs[0];
            int m = 0xff;
            int n;
            // Cases 0..254 and the default for 255 cover every possible low byte, so n is always
            // assigned.
            switch (k & m) {
            case 0:
                n = 55;
                break;
            case 1:
                n = 154;
                break;
            case 2:
                n = 211;
                break;
            case 3:
                n = 78;
                break;
            case 4:
                n = 158;
                break;
            case 5:
                n = 175;
                break;
            case 6:
                n = 103;
                break;
            case 7:
                n = 153;
                break;
            case 8:
                n = 217;
                break;
            case 9:
                n = 43;
                break;
            case 10:
                n = 208;
                break;
            case 11:
                n = 167;
                break;
            case 12:
                n = 73;
                break;
            case 13:
                n = 247;
                break;
            case 14:
                n = 195;
                break;
            case 15:
                n = 201;
                break;
            case 16:
                n = 61;
                break;
            case 17:
                n = 38;
                break;
            case 18:
                n = 36;
                break;
            case 19:
                n = 237;
                break;
            case 20:
                n = 0;
                break;
            case 21:
                n = 23;
                break;
            case 22:
                n = 168;
                break;
            case 23:
                n = 190;
                break;
            case 24:
                n = 2;
                break;
            case 25:
                n = 91;
                break;
            case 26:
                n = 15;
                break;
            case 27:
                n = 179;
                break;
            case 28:
                n = 253;
                break;
            case 29:
                n = 226;
                break;
            case 30:
                n = 47;
                break;
            case 31:
                n = 34;
                break;
            case 32:
                n = 171;
                break;
            case 33:
                n = 105;
                break;
            case 34:
                n = 20;
                break;
            case 35:
                n = 250;
                break;
            case 36:
                n = 84;
                break;
            case 37:
                n = 40;
                break;
            case 38:
                n = 95;
                break;
            case 39:
                n = 1;
                break;
            case 40:
                n = 97;
                break;
            case 41:
                n = 245;
                break;
            case 42:
                n = 104;
                break;
            case 43:
                n = 129;
                break;
            case 44:
                n = 244;
                break;
            case 45:
                n = 199;
                break;
            case 46:
                n = 27;
                break;
            case 47:
                n = 231;
                break;
            case 48:
                n = 17;
                break;
            case 49:
                n = 206;
                break;
            case 50:
                n = 114;
                break;
            case 51:
                n = 186;
                break;
            case 52:
                n = 143;
                break;
            case 53:
                n = 148;
                break;
            case 54:
                n = 69;
                break;
            case 55:
                n = 232;
                break;
            case 56:
                n = 184;
                break;
            case 57:
                n = 189;
                break;
            case 58:
                n = 215;
                break;
            case 59:
                n = 139;
                break;
            case 60:
                n = 81;
                break;
            case 61:
                n = 21;
                break;
            case 62:
                n = 183;
                break;
            case 63:
                n = 137;
                break;
            case 64:
                n = 138;
                break;
            case 65:
                n = 170;
                break;
            case 66:
                n = 10;
                break;
            case 67:
                n = 173;
                break;
            case 68:
                n = 136;
                break;
            case 69:
                n = 234;
                break;
            case 70:
                n = 178;
                break;
            case 71:
                n = 33;
                break;
            case 72:
                n = 62;
                break;
            case 73:
                n = 243;
                break;
            case 74:
                n = 132;
                break;
            case 75:
                n = 79;
                break;
            case 76:
                n = 89;
                break;
            case 77:
                n = 99;
                break;
            case 78:
                n = 72;
                break;
            case 79:
                n = 6;
                break;
            case 80:
                n = 123;
                break;
            case 81:
                n = 238;
                break;
            case 82:
                n = 204;
                break;
            case 83:
                n = 128;
                break;
            case 84:
                n = 216;
                break;
            case 85:
                n = 41;
                break;
            case 86:
                n = 50;
                break;
            case 87:
                n = 116;
                break;
            case 88:
                n = 219;
                break;
            case 89:
                n = 252;
                break;
            case 90:
                n = 3;
                break;
            case 91:
                n = 177;
                break;
            case 92:
                n = 220;
                break;
            case 93:
                n = 135;
                break;
            case 94:
                n = 194;
                break;
            case 95:
                n = 121;
                break;
            case 96:
                n = 12;
                break;
            case 97:
                n = 146;
                break;
            case 98:
                n = 28;
                break;
            case 99:
                n = 169;
                break;
            case 100:
                n = 111;
                break;
            case 101:
                n = 176;
                break;
            case 102:
                n = 182;
                break;
            case 103:
                n = 57;
                break;
            case 104:
                n = 119;
                break;
            case 105:
                n = 159;
                break;
            case 106:
                n = 205;
                break;
            case 107:
                n = 53;
                break;
            case 108:
                n = 149;
                break;
            case 109:
                n = 214;
                break;
            case 110:
                n = 71;
                break;
            case 111:
                n = 54;
                break;
            case 112:
                n = 203;
                break;
            case 113:
                n = 67;
                break;
            case 114:
                n = 4;
                break;
            case 115:
                n = 88;
                break;
            case 116:
                n = 207;
                break;
            case 117:
                n = 150;
                break;
            case 118:
                n = 233;
                break;
            case 119:
                n = 174;
                break;
            case 120:
                n = 147;
                break;
            case 121:
                n = 160;
                break;
            case 122:
                n = 191;
                break;
            case 123:
                n = 101;
                break;
            case 124:
                n = 224;
                break;
            case 125:
                n = 77;
                break;
            case 126:
                n = 235;
                break;
            case 127:
                n = 90;
                break;
            case 128:
                n = 230;
                break;
            case 129:
                n = 241;
                break;
            case 130:
                n = 131;
                break;
            case 131:
                n = 65;
                break;
            case 132:
                n = 222;
                break;
            case 133:
                n = 192;
                break;
            case 134:
                n = 9;
                break;
            case 135:
                n = 64;
                break;
            case 136:
                n = 52;
                break;
            case 137:
                n = 240;
                break;
            case 138:
                n = 120;
                break;
            case 139:
                n = 5;
                break;
            case 140:
                n = 70;
                break;
            case 141:
                n = 133;
                break;
            case 142:
                n = 163;
                break;
            case 143:
                n = 11;
                break;
            case 144:
                n = 126;
                break;
            case 145:
                n = 141;
                break;
            case 146:
                n = 31;
                break;
            case 147:
                n = 59;
                break;
            case 148:
                n = 92;
                break;
            case 149:
                n = 85;
                break;
            case 150:
                n = 29;
                break;
            case 151:
                n = 239;
                break;
            case 152:
                n = 83;
                break;
            case 153:
                n = 164;
                break;
            case 154:
                n = 24;
                break;
            case 155:
                n = 68;
                break;
            case 156:
                n = 46;
                break;
            case 157:
                n = 18;
                break;
            case 158:
                n = 82;
                break;
            case 159:
                n = 60;
                break;
            case 160:
                n = 35;
                break;
            case 161:
                n = 242;
                break;
            case 162:
                n = 229;
                break;
            case 163:
                n = 87;
                break;
            case 164:
                n = 162;
                break;
            case 165:
                n = 117;
                break;
            case 166:
                n = 39;
                break;
            case 167:
                n = 200;
                break;
            case 168:
                n = 221;
                break;
            case 169:
                n = 180;
                break;
            case 170:
                n = 172;
                break;
            case 171:
                n = 165;
                break;
            case 172:
                n = 122;
                break;
            case 173:
                n = 246;
                break;
            case 174:
                n = 110;
                break;
            case 175:
                n = 145;
                break;
            case 176:
                n = 94;
                break;
            case 177:
                n = 112;
                break;
            case 178:
                n = 213;
                break;
            case 179:
                n = 142;
                break;
            case 180:
                n = 249;
                break;
            case 181:
                n = 106;
                break;
            case 182:
                n = 187;
                break;
            case 183:
                n = 124;
                break;
            case 184:
                n = 134;
                break;
            case 185:
                n = 113;
                break;
            case 186:
                n = 108;
                break;
            case 187:
                n = 228;
                break;
            case 188:
                n = 115;
                break;
            case 189:
                n = 210;
                break;
            case 190:
                n = 248;
                break;
            case 191:
                n = 32;
                break;
            case 192:
                n = 218;
                break;
            case 193:
                n = 102;
                break;
            case 194:
                n = 42;
                break;
            case 195:
                n = 166;
                break;
            case 196:
                n = 30;
                break;
            case 197:
                n = 144;
                break;
            case 198:
                n = 19;
                break;
            case 199:
                n = 212;
                break;
            case 200:
                n = 63;
                break;
            case 201:
                n = 157;
                break;
            case 202:
                n = 45;
                break;
            case 203:
                n = 74;
                break;
            case 204:
                n = 198;
                break;
            case 205:
                n = 156;
                break;
            case 206:
                n = 107;
                break;
            case 207:
                n = 66;
                break;
            case 208:
                n = 140;
                break;
            case 209:
                n = 130;
                break;
            case 210:
                n = 96;
                break;
            case 211:
                n = 56;
                break;
            case 212:
                n = 76;
                break;
            case 213:
                n = 209;
                break;
            case 214:
                n = 58;
                break;
            case 215:
                n = 22;
                break;
            case 216:
                n = 185;
                break;
            case 217:
                n = 181;
                break;
            case 218:
                n = 193;
                break;
            case 219:
                n = 13;
                break;
            case 220:
                n = 255;
                break;
            case 221:
                n = 26;
                break;
            case 222:
                n = 80;
                break;
            case 223:
                n = 14;
                break;
            case 224:
                n = 37;
                break;
            case 225:
                n = 225;
                break;
            case 226:
                n = 197;
                break;
            case 227:
                n = 75;
                break;
            case 228:
                n = 25;
                break;
            case 229:
                n = 100;
                break;
            case 230:
                n = 161;
                break;
            case 231:
                n = 202;
                break;
            case 232:
                n = 93;
                break;
            case 233:
                n = 8;
                break;
            case 234:
                n = 109;
                break;
            case 235:
                n = 188;
                break;
            case 236:
                n = 86;
                break;
            case 237:
                n = 196;
                break;
            case 238:
                n = 44;
                break;
            case 239:
                n = 236;
                break;
            case 240:
                n = 7;
                break;
            case 241:
                n = 125;
                break;
            case 242:
                n = 16;
                break;
            case 243:
                n = 51;
                break;
            case 244:
                n = 227;
                break;
            case 245:
                n = 152;
                break;
            case 246:
                n = 254;
                break;
            case 247:
                n = 223;
                break;
            case 248:
                n = 151;
                break;
            case 249:
                n = 98;
                break;
            case 250:
                n = 127;
                break;
            case 251:
                n = 48;
                break;
            case 252:
                n = 49;
                break;
            case 253:
                n = 155;
                break;
            case 254:
                n = 118;
                break;
            default:
                n = 251;
                break;
            }
            int keyByte = n;
            int ivByte = tag;
            int i = ivByte & m;
            // The two starting keys come from the two low bytes of the tag, each reduced by n
            // modulo 256. For example tag = 0x1234 and n = 0x20 gives key = 0x34 - 0x20 = 0x14 and
            // key2 = 0x12 - 0x20 = -14, which becomes 242 after the wrap below.
            int key = i - keyByte;
            if (key < 0) {
                key += 256;
            }
            i = ivByte & 0xffff;
            i >>>= 8;
            int key2 = i - keyByte;
            if (key2 < 0) {
                key2 += 256;
            }
            int var = 0;
            // Each position is decoded with a running key that is then mixed with the character
            // just produced, so the characters must be processed strictly in order from index 0.
            // Even and odd positions use two separate chains, key and key2. A change to any
            // character changes every later character in its own chain.
            while (var < cs.length) {
                int denom = 2;
                int mod = var % denom;
                int ch = (int) cs[var];
                if (mod == 0) {
                    // The key never exceeds 0xff, so only the low 8 bits of each char are changed.
                    // Bits 8..15 of the char pass through unchanged.
                    cs[var] = (char) (ch ^ key);
                    int prev = key;
                    int shiftedRight = prev >>> 3;
                    int shiftedLeft = prev << 5;
                    // For a value in 0..255 this, once masked, is an 8-bit rotate right by 3. For
                    // example prev = 0x01 gives 0x01 >>> 3 = 0 and 0x01 << 5 = 0x20, so the
                    // rotated value is 0x20. The masking on the next line drops the bits that the
                    // left shift pushed above bit 7.
                    int temp = shiftedRight | shiftedLeft;
                    key = temp ^ cs[var];
                    key &= m;
                } else {
                    cs[var] = (char) (ch ^ key2);
                    int prev = key2;
                    int shiftedRight = prev >>> 3;
                    int shiftedLeft = prev << 5;
                    int temp = shiftedRight | shiftedLeft;
                    key2 = temp ^ cs[var];
                    key2 &= m;
                }
                var++;
            }
            // Interning makes the result identical (==) to any other interned string with the same
            // content.
            String decoded = new String(cs).intern();
            decodedStrings[index] = decoded;
        }
        return decodedStrings[index];
    }

    /**
     * Resolves the static method "a" once and caches the handle, or the failure, in cell 0. A
     * ReflectiveOperationException is turned into the matching LinkageError, and a LinkageError is
     * stored as is. Any other exception propagates with nothing cached, so the next call tries
     * again.
     */
    private static MethodHandle decodeStringHandle() {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                MethodHandle me = MethodHandles.lookup().findStatic(BootstrapFactory.class, "a",
                        decodeStringType());
                linked = Linkage.keep(0, me, null);
            } catch (ReflectiveOperationException ex) {
                linked = Linkage.keep(0, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                linked = Linkage.keep(0, null, ex);
            }
        }
        // Throws the cached LinkageError if resolution failed.
        return (MethodHandle) linked.get();
    }

    private static MethodType decodeStringType() {
        Class<?>[] cls = new Class[] { MethodHandles.Lookup.class, MutableCallSite.class, String.class,
                MethodType.class, Object[].class };
        return MethodType.methodType(Object.class, cls);
    }

    /**
     * Holds one lazily resolved value, or the LinkageError that prevented it, per cell in a shared
     * array.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(1);

        final Object value;
        final LinkageError error;

        Linkage(Object v, LinkageError e) {
            value = v;
            error = e;
        }

        static Linkage keep(int cell, Object v, LinkageError e) {
            // Only the first result stored in a cell is kept, and concurrent losers get the
            // winner's value. A stored failure is permanent: every later get() rethrows the same
            // error without trying the lookup again.
            cells.compareAndSet(cell, null, new Linkage(v, e));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs a bootstrap handle and checks its result the way a call-site bootstrap must be
         * checked. args[2] is taken as the expected MethodType, and the returned CallSite's target
         * type must equal it exactly. Errors, including the ClassCastException-free
         * WrongMethodTypeException path's wrapper, propagate as described below.
         */
        static Object site(MethodHandle boot, Object... args) {
            try {

                Object site = boot.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;

            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Runs a bootstrap handle that produces a constant. It requires at least two parameters
         * with a Lookup first, and args[2] is taken as the constant's Class.
         */
        static Object constant(MethodHandle boot, Object... args) {
            try {

                if (boot.type().parameterCount() < 2
                        || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Class<?> type = (Class<?>) args[2];
                MethodHandle id = MethodHandles.identity(type);
                Object value = boot.invokeWithArguments(args);
                // invoke, not invokeExact, adapts the Object result to the type. A reference of
                // another type fails with ClassCastException, and a primitive type is unboxed.
                // That failure is then wrapped in BootstrapMethodError.
                return id.invoke(value);

            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective exception to the LinkageError subclass the VM would raise. A
         * LinkageError already carried as the cause is returned directly. The three exception
         * types checked are unrelated classes, so at most one replacement applies. Anything else
         * becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }

            // The new error was built without a cause, so initCause succeeds here. It records the
            // underlying cause when there is one, and otherwise the reflective exception itself.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());
            return error;
        }

        /**
         * Throws any Throwable without declaring it, because the cast to T is erased. It never
         * returns. The RuntimeException return type lets callers write "throw pass(t)" so the
         * compiler sees the path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
