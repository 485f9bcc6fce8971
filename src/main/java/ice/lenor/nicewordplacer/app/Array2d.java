package ice.lenor.nicewordplacer.app;

/**
 * One bit per cell, row-major: cell (column, row) is bit position row*width+column, kept in int
 * position/32 at bit position%32.
 */
public class Array2d {

    private final int mColumnCount, mRowCount;
    private final int[] mArray;

    //region передаем размеры отображаемого 2d массива - лучше передавать приведенные к возможно меньшим числам
    public Array2d(int columnCount, int rowCount)
    {
        mColumnCount = columnCount;
        mRowCount = rowCount;
        // One spare int covers the remainder. For example, 10x10 = 100 cells gives 100/32+1 = 4
        // ints (128 bits), and an exact 64 cells still gets a third int.
        mArray = new int[((mColumnCount * mRowCount) / 32) + 1];
    }
    //endregion

    //region узнаем размеры отображаемого 2d массива
    public int getWidth() { return mColumnCount; }
    public int getHeight() { return mRowCount; }
    //endregion 

    //region парные методы проверки и установки отдельной точки
    //индекс слова проверяем на попадание в границы массива
    public boolean isOnePointFull(int column, int row)
    {
        // Example with width 10: column 5, row 3 is position 35, so int 1, bit 3.
        int position = (row * mColumnCount) + column;

        int i = position / 32;
        int offset = position % 32;

        // Only the int index is checked, not column or row, so a column past the width reads a
        // cell of the next row.
        if(i < 0) return false;
        if(i >= mArray.length) return false;

        return (mArray[i] >> offset & 1) != 0;
    }
    public void setOnePointFull(int column, int row)
    {
        int position = (row * mColumnCount) + column;

        int i = position / 32;
        int offset = position % 32;

        if(i < 0) return;
        if(i >= mArray.length) return;

        // битовая маска
        mArray[i] |= (1 << offset);
    }
    //endregion

    //region парные методы проверки и установки участка горизонтальной линии
    public boolean isLineFull(int columnStart, int row, int columnCount)
    {
        // Returns true as soon as any cell in the span is set, not only when all of them are.
        int position = (row * mColumnCount) + columnStart;

        int i = position / 32;
        int offset = position % 32;

        if(i < 0 || i >= mArray.length) return false;

        // Clamps the span to the end of the row so it never runs on into the next row.
        if(columnStart + columnCount >= mColumnCount) columnCount = mColumnCount - columnStart;

        // Splits the span at int boundaries. For example, offset 30 and 5 cells gives 2 bits in
        // int i, then 3 bits from bit 0 of int i+1.
        while(columnCount > 0)
        {
            int blockSize;
            if(columnCount < 32 - offset) blockSize = columnCount;
            else blockSize = 32 - offset;

            if (checkLinePieceIsFull(i, offset, blockSize)) return true;

            columnCount -= blockSize;
            i++;
            offset = 0;
            if(i < 0 || i >= mArray.length) return false;
        }

        return false;
    }
    public void setLineFull(int columnStart, int row, int columnCount)
    {
        int position = (row * mColumnCount) + columnStart;

        int i = position / 32;
        int offset = position % 32;

        if(i < 0 || i >= mArray.length) return;

        if(columnStart + columnCount >= mColumnCount) columnCount = mColumnCount - columnStart;

        while(columnCount > 0)
        {
            int blockSize;
            if(columnCount < 32 - offset) blockSize = columnCount;
            else blockSize = 32 - offset;

            paintSeveralFull(i, offset, blockSize);

            columnCount -= blockSize;
            i++;
            offset = 0;
            if(i < 0 || i >= mArray.length) return;
        }
    }
    //endregion

    //region метод установки участка прямоугольника
    public void setRectangleFull(int left, int top, int right, int bottom)
    {
        // Columns run from left up to, not including, right; rows run from top through bottom
        // inclusive. For example, left 2 and right 5 fill columns 2 to 4.
        int width = right - left;

        while(top <= bottom)
        {
            setLineFull(left, top, width);
            top++;
        }
    }
    //endregion

    //region приватные методы для работы с быстрыми битовыми масками
    /**
     * Проверяем наличие единиц в битах, то есть пересекаются ли фигуры
     */
    private boolean checkLinePieceIsFull(int position, int offset, int length)
    {
        //смоделировать битовую маску из цельных нулей и нужного диапазона, а потом проверить массив на нее
        int secondMask = 0;
        // Builds a mask of the bits below offset and at or above offset+length, then inverts it to
        // keep bits offset..offset+length-1. The != 32 guards matter because Java shifts use only
        // the low 5 bits, so -1 >>> 32 and -1 << 32 stay -1 instead of becoming 0. Example with
        // offset 3, length 4: low mask 0x7, high mask from bit 7 up, inverted result 0x78.
        int offset2 = 32 - offset;
        if(offset2 != 32) secondMask |= (-1 >>> offset2);
        int length2 = offset + length;
        if(length2 != 32) secondMask |= (-1 << length2);
        secondMask = ~ secondMask;

        return (mArray[position] & secondMask) != 0;
    }
    private void paintSeveralFull(int position, int offset, int length)
    {
        //смоделировать битовую маску из нужного диапазона единиц и цельных нулей, а потом установить на массив
        int secondMask = 0;
        int offset2 = 32 - offset;
        // Same range mask as checkLinePieceIsFull, but ORed into the int so existing bits are
        // kept.
        if(offset2 != 32) secondMask |= (-1 >>> offset2);
        int length2 = offset + length;
        if(length2 != 32) secondMask |= (-1 << length2);

        mArray[position] |= ~ secondMask;
    }
    //endregion

}
