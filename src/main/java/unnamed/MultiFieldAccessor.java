/*
 * Reads and writes one colour channel of a ColorableView as a property, and the opcode chosen at
 * construction picks which one. Opcodes 0 to 4 pick alpha, red, green, blue and hue, and any other
 * value picks saturation. Every branch of setValue and get makes the same call, so only getField
 * and setField depend on the opcode.
 */
package unnamed;

public final class MultiFieldAccessor extends PropertyBase {
    public final int opcode;

    /**
     * The name and the fixed 2 go to PropertyBase, and i1 becomes the opcode that picks the
     * channel.
     */
    public MultiFieldAccessor(String name, int i1) {
        super(name, 2);
        this.opcode = i1;
    }

    @Override
    public final void setValue(int i1, Object o) {
        switch (opcode) {
            case 0:
                setField((ColorableView) o, i1);
                break;
            case 1:
                setField((ColorableView) o, i1);
                break;
            case 2:
                setField((ColorableView) o, i1);
                break;
            case 3:
                setField((ColorableView) o, i1);
                break;
            case 4:
                setField((ColorableView) o, i1);
                break;
            default:
                setField((ColorableView) o, i1);
        }
    }

    /**
     * Example: with opcode 2 this returns the view's green value boxed as an Integer; with opcode
     * 9 it falls to the default and returns saturation.
     */
    public final Integer getField(ColorableView view) {
        Integer result;
        switch (opcode) {
            case 0:
                result = view.alpha;
                break;
            case 1:
                result = view.red;
                break;
            case 2:
                result = view.green;
                break;
            case 3:
                result = view.blue;
                break;
            case 4:
                result = view.hue;
                break;
            default:
                result = view.saturation;
                break;
        }
        return result;
    }

    /**
     * Alpha alone goes through the view's setAlpha method; every other channel is assigned
     * straight to its field, so no method on the view runs for those writes.
     */
    public final void setField(ColorableView view, int i1) {
        switch (opcode) {
            case 0:
                view.setAlpha(i1);
                break;
            case 1:
                view.red = i1;
                break;
            case 2:
                view.green = i1;
                break;
            case 3:
                view.blue = i1;
                break;
            case 4:
                view.hue = i1;
                break;
            default:
                view.saturation = i1;
                break;
        }
    }

    @Override
    public final Object get(Object o) {
        switch (opcode) {
            case 0 -> {
                return getField((ColorableView) o);
            }
            case 1 -> {
                return getField((ColorableView) o);
            }
            case 2 -> {
                return getField((ColorableView) o);
            }
            case 3 -> {
                return getField((ColorableView) o);
            }
            case 4 -> {
                return getField((ColorableView) o);
            }
            default -> {
                return getField((ColorableView) o);
            }
        }
    }

}
