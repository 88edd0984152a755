package com.Company.ProductName;

/**
* Permission declarations for this project.
*/
public final class Manifest {
/**
 * Holds the same C2D_MESSAGE string as com.CalteTec.MoMoQuiz.Manifest, package prefix
 * included.
 */
public static final class permission {
    
        //Permissions
        public static final String C2D_MESSAGE = "com.CalteTec.MoMoQuiz.permission.C2D_MESSAGE";
            
}
}
