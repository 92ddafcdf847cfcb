package adapter;

/**
 * A row of a data-bound list: its layout id doubles as the view type.
 */
public interface ItemModel {

    long getId();

    long getType();

    int getItemViewLayoutId();
}
