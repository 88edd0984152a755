package com.CalteTec.MoMoQuiz;

/**
* Permission declarations for this project.
*/
public final class Manifest {
/**
 * Permission names match as exact strings; keep both Manifest copies' values identical.
 */
public static final class permission {
    
        //Permissions
        public static final String C2D_MESSAGE = "com.CalteTec.MoMoQuiz.permission.C2D_MESSAGE";
            
}
}
