package d5;

/** Stand-in for Firebase's StringNode under R8's name. */
public class s_2 implements n_2 {
    public final String value;
    public final n_2 priority;

    public s_2(String value, n_2 priority) {
        this.value = value;
        this.priority = priority;
    }

    @Override
    public boolean y() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public String value() {
        return value;
    }
}
