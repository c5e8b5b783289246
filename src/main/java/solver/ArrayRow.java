/*
 * Sparse row of a linear expression: each entry pairs a variable id with a float coefficient.
 * Entries live in three parallel arrays used as a singly linked list that starts at head and
 * follows nextIndices, and insertions keep the list in ascending id order. Slots freed by removal
 * are marked -1 in variables and reused; lastIndex and integerRangeVariables choose the next slot,
 * and the arrays double when no slot is free. Adds and removals also update the variable's
 * usageCount and its link to the owner.
 */
package solver;

import androidx.fragment.app.o_2;

import app.util.AppUtils;

import com.anythink.expressad.playercommon.a_2;

import java.util.Arrays;

public final class ArrayRow implements VariablePool.Row {
    public final VariableCache cache;
    /**
     * Coefficient of the entry in the same slot of variables.
     */
    public float[] coefficients;
    /**
     * First slot of the list, or -1 when the row is empty.
     */
    public int head;
    /**
     * Slot hint: while integerRangeVariables is false it is the highest slot used so far; once
     * true it holds the most recently freed slot.
     */
    public int lastIndex;
    /**
     * Slot of the next entry, or -1 at the end of the list.
     */
    public int[] nextIndices;
    public final VariablePool owner;
    public int size = 0;
    public boolean integerRangeVariables;
    /**
     * Current array length, doubled on each growth.
     */
    public int capacity;
    /**
     * Variable id per slot, or -1 for a slot freed by removeVariable.
     */
    public int[] variables;

    /**
     * Substitutes the given row's expression for its variable: it takes this row's coefficient of
     * row.variable, removes that variable, then adds each of the other row's terms times that
     * coefficient. For example, 2 for the variable, with row.variables holding 3 for y and 1 for
     * z, adds 6 to y and 2 to z and returns 2. If the variable is absent the value is 0, and every
     * product then falls under the zero threshold.
     */
    @Override
    public final float addRow(VariablePool row, boolean notifyVariable) {
        float value = getVariableValue(row.variable);
        this.removeVariable(row.variable, notifyVariable);
        VariablePool.Row rowVariables = row.variables;
        int size = rowVariables.getSize();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            this.addToVariable(variable, rowVariables.getVariableValue(variable) * value, notifyVariable);
        }
        return value;
    }

    /**
     * Adds f to the variable's coefficient, inserting, updating or removing an entry; amounts
     * strictly between -0.001 and 0.001 are ignored.
     */
    @Override
    public final void addToVariable(SolverVariable variable, float f, boolean notifyVariable) {
        if (f > -0.001f && f < 0.001f) {
            return;
        }
        // In an empty row the entry goes into slot 0.
        if (this.head == -1) {
            this.head = 0;
            this.coefficients[this.head] = f;
            this.variables[head] = variable.id;
            this.nextIndices[head] = -1;
            ++variable.usageCount;
            variable.addToRow(this.owner);
            ++size;
            if (!this.integerRangeVariables) {
                ++this.lastIndex;
                if (this.lastIndex >= this.variables.length) {
                    this.integerRangeVariables = true;
                    this.lastIndex = this.variables.length - 1;
                }
            }
            return;
        }
        int tmp_head = head;
        int tmp_prev = -1;
        // Looks for an existing entry; tmp_prev ends at the last entry with a smaller id, which is
        // where a new entry goes to keep ids ascending.
        for (int i = 0; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            if (variables[tmp_head] == variable.id) {
                float sum = this.coefficients[tmp_head] + f;
                // values this close to zero are treated as zero
                if (sum > -0.001f && sum < 0.001f) {
                    sum = 0.0f;
                }
                this.coefficients[tmp_head] = sum;
                // A zero sum unlinks the entry: 0.5 plus -0.5005 gives -0.0005, which becomes 0
                // above. The variable is told only when notifyVariable is set.
                if (sum == 0.0f) {
                    if (tmp_head == head) {
                        this.head = this.nextIndices[tmp_head];
                    } else {
                        this.nextIndices[tmp_prev] = this.nextIndices[tmp_head];
                    }
                    if (notifyVariable) {
                        variable.removeFromRow(this.owner);
                    }
                    if (this.integerRangeVariables) {
                        this.lastIndex = tmp_head;
                    }
                    variable.usageCount--;
                    size -= 1;
                }
                return;
            }
            if (variables[tmp_head] < variable.id) {
                tmp_prev = tmp_head;
            }
        }
        // Picks a free slot: normally the one after lastIndex. In reuse mode it takes the last
        // freed slot if that slot is still -1, or else the array length, which forces the search
        // or growth below.
        int available = this.lastIndex + 1;
        if (this.integerRangeVariables) {
            available = this.lastIndex;
            if (this.variables[this.lastIndex] != -1) {
                available = this.variables.length;
            }
        }
        int oldCapacity = this.variables.length;
        // Scans for a -1 slot only when the hint is past the end and there are fewer entries than
        // slots.
        if (available >= oldCapacity && size < oldCapacity) {
            for (int i = 0; i < this.variables.length; ++i) {
                if (this.variables[i] == -1) {
                    available = i;
                    break;
                }
            }
        }
        oldCapacity = this.variables.length;
        // With no free slot the arrays double and the entry takes the first new slot. With
        // capacity 8 and 8 entries, lastIndex is 7 and slot 7 is taken, so the arrays grow to 16
        // and the entry goes into slot 8.
        if (available >= oldCapacity) {
            available = this.variables.length;
            capacity = capacity * 2;
            this.integerRangeVariables = false;
            this.lastIndex = available - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, capacity);
            this.variables = Arrays.copyOf(this.variables, capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
        }
        this.variables[available] = variable.id;
        this.coefficients[available] = f;
        // Links the new slot after tmp_prev, or at the head when every id in the list is larger.
        if (tmp_prev != -1) {
            this.nextIndices[available] = this.nextIndices[tmp_prev];
            this.nextIndices[tmp_prev] = available;
        } else {
            this.nextIndices[available] = this.head;
            this.head = available;
        }
        ++variable.usageCount;
        variable.addToRow(this.owner);
        ++size;
        if (!this.integerRangeVariables) {
            ++this.lastIndex;
        }
        // Running past the array end switches to reusing freed slots and pins lastIndex to the
        // last slot.
        if (this.lastIndex >= this.variables.length) {
            this.integerRangeVariables = true;
            this.lastIndex = this.variables.length - 1;
        }
    }

    /**
     * Unlinks each entry's variable from the owner and resets the list to empty; the array
     * contents stay and are overwritten by later inserts.
     */
    @Override
    public final void clear() {
        int tmp_head = head;
        for (int i = 0; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            SolverVariable variable = cache.indexedVariables[variables[tmp_head]];
            if (variable != null) {
                variable.removeFromRow(owner);
            }
        }
        head = -1;
        lastIndex = -1;
        integerRangeVariables = false;
        size = 0;
    }

    /**
     * Divides each coefficient in place; an f of 0 gives infinite or NaN values, since float
     * division does not throw.
     */
    @Override
    public final void divide(float f) {
        int tmp_head = head;
        for (int i = 0; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            coefficients[tmp_head] = coefficients[tmp_head] / f;
        }
    }

    @Override
    public final boolean hasVariable(SolverVariable variable) {
        if (head == -1) {
            return false;
        }
        int tmp_head = head;
        for (int i = 0; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            if (variables[tmp_head] == variable.id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the list from head to list position i, in id order; returns null when i is out of
     * range.
     */
    @Override
    public final SolverVariable getVariable(int i) {
        int tmp_head = head;
        for (int position = 0; tmp_head != -1 && position < size; tmp_head = nextIndices[tmp_head], position++) {
            if (position == i) {
                return cache.indexedVariables[variables[tmp_head]];
            }
        }
        return null;
    }

    @Override
    public final int getSize() {
        return size;
    }

    /**
     * 0 is also the answer for a variable that is not in the row.
     */
    @Override
    public final float getVariableValue(SolverVariable variable) {
        for (int tmp_head = head, i = 0; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            if (variables[tmp_head] == variable.id) {
                return coefficients[tmp_head];
            }
        }
        return 0.0f;
    }

    @Override
    public final void negate() {
        int tmp_head = head;
        int i = 0;
        while (tmp_head != -1 && i < size) {
            this.coefficients[tmp_head] = this.coefficients[tmp_head] * -1.0f;
            tmp_head = this.nextIndices[tmp_head];
            i++;
        }
    }

    /**
     * Unlinks the variable's entry and returns its coefficient, or 0 if it is absent. The slot is
     * marked -1 so it can be reused.
     */
    @Override // solver.VariablePool.Row
    public final float removeVariable(SolverVariable variable, boolean notifyVariable) {
        if (head == -1) {
            return 0.0f;
        }
        int tmp_head = head;
        int i = 0;
        int tmp_prev = -1;
        while (tmp_head != -1 && i < size) {
            if (variables[tmp_head] == variable.id) {
                if (tmp_head == head) {
                    head = nextIndices[tmp_head];
                } else {
                    nextIndices[tmp_prev] = nextIndices[tmp_head];
                }
                if (notifyVariable) {
                    variable.removeFromRow(owner);
                }
                variable.usageCount--;
                size -= 1;
                variables[tmp_head] = -1;
                // In reuse mode the freed slot becomes the next insertion slot.
                if (integerRangeVariables) {
                    lastIndex = tmp_head;
                }
                return coefficients[tmp_head];
            }
            tmp_prev = tmp_head;
            tmp_head = nextIndices[tmp_head];
            i++;
        }
        return 0.0f;
    }

    /**
     * Sets the coefficient outright. Unlike addToVariable there is no near-zero threshold: only
     * exactly 0 removes the entry, and that removal always tells the variable.
     */
    @Override
    public final void setVariable(SolverVariable variable, float f) {
        if (f == 0.0f) {
            this.removeVariable(variable, true);
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            this.coefficients[this.head] = f;
            this.variables[head] = variable.id;
            this.nextIndices[head] = -1;
            ++variable.usageCount;
            variable.addToRow(this.owner);
            ++size;
            if (!this.integerRangeVariables) {
                ++this.lastIndex;
                if (this.lastIndex >= this.variables.length) {
                    this.integerRangeVariables = true;
                    this.lastIndex = this.variables.length - 1;
                }
            }
            return;
        }
        int tmp_head = head;
        int tmp_prev = -1;
        for (int i = 0; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            if (variables[tmp_head] == variable.id) {
                // An existing entry is overwritten in place; usageCount and the owner link do not
                // change.
                coefficients[tmp_head] = f;
                return;
            }
            if (variables[tmp_head] < variable.id) {
                tmp_prev = tmp_head;
            }
        }
        int available = this.lastIndex + 1;
        if (this.integerRangeVariables) {
            available = this.lastIndex;
            if (this.variables[this.lastIndex] != -1) {
                available = this.variables.length;
            }
        }
        int oldCapacity = this.variables.length;
        if (available >= oldCapacity && size < oldCapacity) {
            for (int i = 0; i < this.variables.length; ++i) {
                if (this.variables[i] == -1) {
                    available = i;
                    break;
                }
            }
        }
        oldCapacity = this.variables.length;
        if (available >= oldCapacity) {
            available = this.variables.length;
            capacity = capacity * 2;
            this.integerRangeVariables = false;
            this.lastIndex = available - 1;
            this.coefficients = Arrays.copyOf(this.coefficients, capacity);
            this.variables = Arrays.copyOf(this.variables, capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, capacity);
        }
        this.variables[available] = variable.id;
        this.coefficients[available] = f;
        if (tmp_prev != -1) {
            this.nextIndices[available] = this.nextIndices[tmp_prev];
            this.nextIndices[tmp_prev] = available;
        } else {
            this.nextIndices[available] = this.head;
            this.head = available;
        }
        ++variable.usageCount;
        variable.addToRow(this.owner);
        ++size;
        if (!this.integerRangeVariables) {
            ++this.lastIndex;
        }
        // A full array also turns on reuse mode, so the next insert checks lastIndex before
        // growing.
        if (size >= this.variables.length) {
            this.integerRangeVariables = true;
        }
        if (this.lastIndex >= this.variables.length) {
            this.integerRangeVariables = true;
            this.lastIndex = this.variables.length - 1;
        }
    }

    /**
     * Builds one term per entry in list order: the coefficient, a separator, then the variable
     * from the cache.
     */
    @Override
    public final String toString() {
        int tmp_head = head;
        String str = "";
        int i = 0;
        for (; tmp_head != -1 && i < size; tmp_head = nextIndices[tmp_head], i++) {
            str = o_2.c(o_2.c(a_2.a("", o_2.c(str))).append(coefficients[tmp_head])
                    .append(AppUtils.decodeBase64Utf8("")).toString()).append(cache.indexedVariables[variables[tmp_head]]).toString();
        }
        return str;
    }

    /**
     * Same walk as getVariable, returning the coefficient, or 0 when i is out of range.
     */
    @Override
    public final float getValueAt(int i) {
        int tmp_head = head;
        for (int position = 0; tmp_head != -1 && position < size; tmp_head = nextIndices[tmp_head], position++) {
            if (position == i) {
                return coefficients[tmp_head];
            }
        }
        return 0.0f;
    }

    /**
     * Starts empty with room for 8 entries; head and lastIndex at -1 mean no entries and no slots
     * used yet.
     */
    public ArrayRow(VariablePool owner, VariableCache cache) {
        capacity = 8;
        coefficients = new float[capacity];
        variables = new int[capacity];
        nextIndices = new int[capacity];
        head = -1;
        lastIndex = -1;
        this.integerRangeVariables = false;
        this.owner = owner;
        this.cache = cache;
    }
}
